/*
 * Interns one AppInstance per name in a static map, so repeated lookups for the same name return
 * the same object.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance {
    private static final Map<String, AppInstance> INSTANCES = new HashMap<>();
    public final String name;

    private AppInstance(final String name) {
        this.name = name;
    }

    /**
     * Synchronized because the shared HashMap is not thread-safe; a null name is stored as a key
     * like any other.
     */
    public static synchronized AppInstance forName(final String name) {
        return INSTANCES.computeIfAbsent(name, AppInstance::new);
    }
}
