/*
 * Chat event tagged "message_resent" that carries the resent message and its timestamp.
 */
package app.chat;

import java.util.Date;

public final class MessageResentEvent extends ChatEvent {
    public final EventTask message;

    public MessageResentEvent(EventTask message, Date timestamp) {
        super("message_resent", timestamp);
        this.message = message;
    }
}
