/*
 * Pairs a menu item id with the resource id of its label.
 */
package app.chat;

public final class MenuItem {
    public final int id;
    public final int labelRes;

    public MenuItem(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }
}
