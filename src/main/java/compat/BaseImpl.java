/*
 * Root of the empty compatibility chain that Api29Impl and Api30Impl extend.
 */
package compat;

public class BaseImpl {
}
