package authimpl;

import auth.Session;
import auth.SignInResult;

public final class AuthResultImpl implements SignInResult {
    public final UserImpl user;
    public final ExtraUserInfo additionalInfo;
    public final Session session;

    public AuthResultImpl(final UserImpl user, final ExtraUserInfo additionalInfo, final Session session) {
        this.user = user;
        this.additionalInfo = additionalInfo;
        this.session = session;
    }
}
