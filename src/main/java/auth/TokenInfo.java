/*
 * Immutable wrapper for a single token string, which may be empty.
 */
package auth;

public final class TokenInfo {
    public final String token;

    public TokenInfo(final String token) {
        this.token = token;
    }
}
