/*
 * Chat event typed "dialog_item_clicked" that records the clicked dialog item, its checked state,
 * some text and a parent item.
 */
package app.chat;

import java.util.Date;

public final class DialogItemClickedEvent extends ChatEvent {
    public final boolean checked;
    public final DialogItem item;
    public final DialogItem parentItem;
    public final String text;

    /**
     * The argument order (date, item, checked, text, parent) differs from the field order, so
     * callers must follow this order and not the field layout.
     */
    public DialogItemClickedEvent(Date date, DialogItem dialogItem, boolean z, String str, DialogItem dialogItem2) {
        super("dialog_item_clicked", date);
        this.item = dialogItem;
        this.checked = z;
        this.text = str;
        this.parentItem = dialogItem2;
    }
}
