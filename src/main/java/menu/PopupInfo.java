/*
 * Immutable pairing of an open popup with the menu it shows.
 */
package menu;

public final class PopupInfo {
    public final MenuModel menu;

    public PopupInfo(final MenuModel menu) {
        this.menu = menu;
    }
}
