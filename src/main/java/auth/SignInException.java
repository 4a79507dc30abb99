/*
 * Checked exception for a failed sign-in that can carry a Session, set after construction.
 */
package auth;

public class SignInException extends Exception {
    public Session session;

    public SignInException(final String message) {
        super(message);
    }
}
