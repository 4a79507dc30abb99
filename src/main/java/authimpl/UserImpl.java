/*
 * Immutable user record that stores only the name of its app.
 */
package authimpl;

public final class UserImpl {
    public final String appName;

    public UserImpl(final String appName) {
        this.appName = appName;
    }
}
