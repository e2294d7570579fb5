/*
 * Chat event tagged "response_option_clicked" that carries the chosen response option and its
 * timestamp.
 */
package app.chat;

import java.util.Date;

public final class ResponseOptionClickedEvent extends ChatEvent {
    public final ResponseOption option;

    public ResponseOptionClickedEvent(ResponseOption option, Date timestamp) {
        super("response_option_clicked", timestamp);
        this.option = option;
    }
}
