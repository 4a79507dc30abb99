/*
 * Runnable that, when run, removes one PopupInfo from the CascadingPopup that its
 * NotificationParams targets.
 */
package menu;

import app.notification.NotificationParams;

public final class HoverTask implements Runnable {
    private final NotificationParams params;
    private final PopupInfo next;

    public HoverTask(final NotificationParams params, final PopupInfo next, final MenuEntry item, final MenuModel menu, final int kind) {
        this.params = params;
        this.next = next;
    }

    @Override
    public void run() {
        // With no next popup there is nothing to close; the cast requires params.target to be a
        // CascadingPopup, and remove matches by identity because PopupInfo does not override
        // equals.
        if (this.next != null) {
            ((CascadingPopup)this.params.target).popupInfos.remove(this.next);
        }
    }
}
