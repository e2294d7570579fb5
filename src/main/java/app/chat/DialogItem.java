package app.chat;

/**
 * The chat's payload: an item of a chat dialog, carried by DialogItemClickedEvent.
 */
public final class DialogItem {
}
