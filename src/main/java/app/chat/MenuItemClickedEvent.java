/*
 * Chat event typed "menu_item_clicked" that names the clicked menu item by its integer position,
 * not by the item object.
 */
package app.chat;

import java.util.Date;

public final class MenuItemClickedEvent extends ChatEvent {
    public final int position;

    public MenuItemClickedEvent(Date date, int i) {
        super("menu_item_clicked", date);
        this.position = i;
    }
}
