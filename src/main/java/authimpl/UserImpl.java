package authimpl;

import auth.Account;

public final class UserImpl implements Account {
    public final String appName;

    public UserImpl(final String appName) {
        this.appName = appName;
    }
}
