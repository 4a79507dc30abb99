/*
 * Empty type for additional user information carried by AuthResultImpl.
 */
package authimpl;

public class ExtraUserInfo {
}
