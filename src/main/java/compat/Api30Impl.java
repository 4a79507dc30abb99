/*
 * Empty compatibility class at the most derived end of the BaseImpl and Api29Impl chain.
 */
package compat;

public class Api30Impl extends Api29Impl {
}
