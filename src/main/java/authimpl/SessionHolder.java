/*
 * Mutable holder for one Session, read and written through its public field.
 */
package authimpl;

import auth.Session;

public final class SessionHolder {
    public Session session;
}
