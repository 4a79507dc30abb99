/*
 * Tracks the open popups in a list, with a Handler on the main looper for posting delayed hover
 * work.
 */
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<PopupInfo> popupInfos = new ArrayList<>();
}
