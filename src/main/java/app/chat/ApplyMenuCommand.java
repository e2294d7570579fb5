/*
 * UI command typed "apply_menu_items" that carries the menu items to apply, given either as a list
 * or as separate arguments.
 */
package app.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ApplyMenuCommand extends UiCommand {
    public final List items;

    public ApplyMenuCommand(ArrayList arrayList) {
        super("apply_menu_items");
        // The list passed in is stored as the same reference, not copied.
        this.items = arrayList;
    }

    public ApplyMenuCommand(MenuItem... menuItemArr) {
        super("apply_menu_items");
        // Arrays.asList gives a fixed-size list backed by the argument array, so items cannot be
        // added to or removed from it.
        this.items = Arrays.asList(menuItemArr);
    }
}
