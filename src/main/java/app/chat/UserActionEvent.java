/*
 * Chat event for user actions, named either directly by a string or through a numeric code.
 */
package app.chat;

import java.util.Date;

public final class UserActionEvent extends ChatEvent {
    public UserActionEvent(Date date, int i) {
        // Code 1 maps to "typing_started" and 2 to "typing_stopped"; any other value, such as 0 or
        // 3, becomes "reconnect_button_clicked".
        super(i != 1 ? i != 2 ? "reconnect_button_clicked" : "typing_stopped" : "typing_started", date);
    }

    public UserActionEvent(String str, Date date) {
        super(str, date);
    }
}
