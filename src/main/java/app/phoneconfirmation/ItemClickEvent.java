/*
 * UI event carrying the zero-based index of a clicked item.
 */
package app.phoneconfirmation;

import xs.UiEvent;

public final class ItemClickEvent implements UiEvent {
    public final int index;

    public ItemClickEvent(int i) {
        this.index = i;
    }
}
