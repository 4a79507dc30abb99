/*
 * Empty class whose instances are attached to sign-in results and errors by reference.
 */
package auth;

public class Session {
}
