/*
 * Chat event tagged "message_submitted" that carries the submitted text and its timestamp.
 */
package app.chat;

import java.util.Date;

public final class MessageSubmittedEvent extends ChatEvent {
    public final String text;

    public MessageSubmittedEvent(String text, Date timestamp) {
        super("message_submitted", timestamp);
        this.text = text;
    }
}
