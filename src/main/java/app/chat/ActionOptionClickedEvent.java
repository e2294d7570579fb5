/*
 * Chat event, typed "action_option_clicked", that carries the ActionOption picked and the date
 * passed in.
 */
package app.chat;

import java.util.Date;

public final class ActionOptionClickedEvent extends ChatEvent {
    public final ActionOption option;

    public ActionOptionClickedEvent(ActionOption actionOption, Date date) {
        super("action_option_clicked", date);
        this.option = actionOption;
    }
}
