/*
 * Empty compatibility step between BaseImpl and Api30Impl in the class chain.
 */
package compat;

public class Api29Impl extends BaseImpl {
}
