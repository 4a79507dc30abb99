/*
 * Immutable sign-in result that bundles the user, extra user info and the Session; the constructor
 * checks none of them, so any of the three may be null.
 */
package authimpl;

import auth.Session;

public final class AuthResultImpl {
    public final UserImpl user;
    public final ExtraUserInfo additionalInfo;
    public final Session session;

    public AuthResultImpl(final UserImpl user, final ExtraUserInfo additionalInfo, final Session session) {
        this.user = user;
        this.additionalInfo = additionalInfo;
        this.session = session;
    }
}
