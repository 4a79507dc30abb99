/*
 * Hover callbacks that schedule delayed work for a menu item or cancel the work pending for a
 * menu.
 */
package widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void postDelayedCallback(MenuModel menu, MenuEntry item);

    void cancelPending(MenuModel menu, MenuItem item);
}
