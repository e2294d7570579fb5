package app.util.items;

/** An item that an ItemOrdering moves. */
public interface ListItem {
}
