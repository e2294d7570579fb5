/*
 * Wraps one lazy list item and builds a debug string of the form SnapperLayoutItemInfo(index=…,
 * offset=…, size=…), which toString returns.
 */
package app.sheet;

import format.Exceptions;

import lazylist.ListItemInfo;
import lazylist.MeasuredListItem;

import text.StringBuilders;

public final class SnapperItemInfo {
    public final ListItemInfo item;

    public SnapperItemInfo(ListItemInfo item) {
        this.item = item;
    }

    public final String describe() {
        ListItemInfo item = this.item;
        // Each read casts the item to MeasuredListItem, so any other ListItemInfo type throws
        // ClassCastException.
        int index = ((MeasuredListItem) item).index;
        int offset = ((MeasuredListItem) item).offset;
        int size = ((MeasuredListItem) item).size;
        return StringBuilders.finish(Exceptions.concat("SnapperLayoutItemInfo(index=", index, ", offset=", offset, ", size="), size, ")");
    }

    @Override
    public final String toString() {
        return describe();
    }
}
