/*
 * Contract for ordering list items by key, exposing a separator, a delimiter and a count.
 */
package app.util.ordering;

import app.util.keys.OrderKey;

import app.util.items.ListItem;

public interface ItemOrdering {
    void moveItem(ListItem itemA, ListItem itemB, int trailingSpaces);

    char getSeparator();

    int compare(OrderKey first, OrderKey second);

    int getCount();

    char getDelimiter();
}
