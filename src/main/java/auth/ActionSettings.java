/*
 * Settings value with a mutable tenant id field, built from a SettingsBuilder.
 */
package auth;

public final class ActionSettings {
    public String tenantId;

    public ActionSettings(final SettingsBuilder builder) {
    }
}
