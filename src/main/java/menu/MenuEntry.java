/*
 * Empty menu item type with no state.
 */
package menu;

public class MenuEntry {
}
