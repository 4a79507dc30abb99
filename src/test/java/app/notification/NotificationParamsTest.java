/*
 * Robolectric tests for reading notification parameters from a Bundle: typed lookups, JSON array
 * parsing, light and vibration settings, event time, localisation keys and arguments, the event
 * flag, prefix handling and reserved-key stripping. Invalid or incomplete values are expected to
 * come back as null rather than throw.
 */
package app.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Bundle;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    /**
     * Builds a Bundle from alternating keys and values; an odd count would index past the end of
     * the array.
     */
    private static Bundle bundle(final String... keysAndValues) {
        final Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    private static NotificationParams params(final String... keysAndValues) {
        return new NotificationParams(bundle(keysAndValues));
    }

    @Test
    public void readsParams() {
        // Light settings are a colour string and two ints; #ff0000 is expected as the ARGB int
        // 0xffff0000, with full alpha.
        final Bundle data = bundle("gcm.n.title", "Hi", "gcm.n.sticky", "true", "gcm.n.count", "7", "gcm.n.e", "1",
                "gcm.n.light_settings", "[\"#ff0000\", 10, 20]", "gcm.n.vibrate_timings", "[1, 2]", "gcm.n.event_time", "5",
                "gcm.n.body_loc_key", "fileSizeSuffix", "gcm.n.body_loc_args", "[\"5\", \"MB\"]");
        final NotificationParams params = new NotificationParams(data);
        assertEquals("Hi", params.getStringParam("gcm.n.title"));
        assertTrue(params.getBooleanParam("gcm.n.sticky"));
        assertEquals(Integer.valueOf(7), params.getIntParam("gcm.n.count"));
        assertEquals(2, params.getJsonArrayParam("gcm.n.vibrate_timings").length());
        assertArrayEquals(new int[] {0xffff0000, 10, 20}, params.getLightSettings());
        assertArrayEquals(new long[] {1, 2}, params.getVibrateTimings());
        assertEquals(Long.valueOf(5), params.getEventTime());
        assertEquals("fileSizeSuffix", params.getLocKey("gcm.n.body"));
        assertArrayEquals(new Object[] {"5", "MB"}, params.getLocArgs("gcm.n.body"));
        // The two loc args are formatted into the android package's fileSizeSuffix string, which
        // the test expects as 5 MB.
        assertEquals("5 MB", params.getLocalizedString(RuntimeEnvironment.getApplication().getResources(), "android", "gcm.n.body"));
        assertTrue(NotificationParams.isEventFlagSet(data));
        assertEquals("title", NotificationParams.stripGcmPrefix("gcm.n.title"));
        // stripReservedKeys is expected to drop gcm.n. keys and keep google.c.a.e and from.
        assertEquals(Set.of("google.c.a.e", "from"), params("google.c.a.e", "1", "from", "x", "gcm.n.title", "t").stripReservedKeys().keySet());
    }

    @Test
    public void fallsBackToLongPrefix() {
        // Keys under the long gcm.notification. prefix answer lookups made with the short gcm.n.
        // key, including the event flag.
        final Bundle data = bundle("gcm.notification.sound", "bell", "gcm.notification.e", "1");
        assertEquals("bell", new NotificationParams(data).getStringParam("gcm.n.sound"));
        assertTrue(NotificationParams.isEventFlagSet(data));
    }

    @Test
    public void invalidValuesGiveNull() {
        assertNull(params("gcm.n.list", "[1,").getJsonArrayParam("gcm.n.list"));
        // Light settings with only two entries give null.
        assertNull(params("gcm.n.light_settings", "[\"#ff0000\", 10]").getLightSettings());
        // A black colour value also yields null.
        assertNull(params("gcm.n.light_settings", "[\"#000000\", 10, 20]").getLightSettings());
        // A single vibrate timing gives null.
        assertNull(params("gcm.n.vibrate_timings", "[1]").getVibrateTimings());
        assertNull(params("gcm.n.event_time", "soon").getEventTime());
        assertNull(params("gcm.n.count", "many").getIntParam("gcm.n.count"));
    }

    @Test
    public void localizedStringCases() {
        final Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Without a loc key, the plain value is returned.
        assertEquals("plain", params("gcm.n.body", "plain").getLocalizedString(resources, "android", "gcm.n.body"));
        // An unknown resource name gives null, as does a format that needs more arguments than the
        // one supplied.
        assertNull(params("gcm.n.body_loc_key", "no_such_string").getLocalizedString(resources, "android", "gcm.n.body"));
        assertNull(params("gcm.n.body_loc_key", "fileSizeSuffix", "gcm.n.body_loc_args", "[\"5\"]").getLocalizedString(resources, "android", "gcm.n.body"));
    }
}
