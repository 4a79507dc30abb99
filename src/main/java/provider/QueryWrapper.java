/*
 * Runs a content provider query and is closed when no longer needed.
 */
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface QueryWrapper {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
