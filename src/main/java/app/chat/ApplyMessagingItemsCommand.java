/*
 * UI command typed "apply_messaging_items" that keeps the given list of messaging items by
 * reference.
 */
package app.chat;

import java.util.List;

public final class ApplyMessagingItemsCommand extends UiCommand {
    public final List items;

    public ApplyMessagingItemsCommand(List list) {
        super("apply_messaging_items");
        this.items = list;
    }
}
