/*
 * Produces a StateHolder with default settings.
 */
package settings;

import app.notification.StateHolder;

public interface SettingsSource {
    StateHolder createDefaultSettings();
}
