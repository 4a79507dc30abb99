/*
 * Builder type passed into the ActionSettings constructor.
 */
package auth;

public final class SettingsBuilder {
    public SettingsBuilder(final int unused) {
    }
}
