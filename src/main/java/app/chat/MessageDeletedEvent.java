/*
 * Chat event tagged "message_deleted" that carries the affected message and its timestamp.
 */
package app.chat;

import java.util.Date;

public final class MessageDeletedEvent extends ChatEvent {
    public final EventTask message;

    public MessageDeletedEvent(EventTask message, Date timestamp) {
        super("message_deleted", timestamp);
        this.message = message;
    }
}
