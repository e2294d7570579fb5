/*
 * View command tagged "show_typing" that carries the typing option to display.
 */
package app.chat;

public final class ShowTypingEvent extends UiCommand {
    public final ChatOption typing;

    public ShowTypingEvent(ChatOption typing) {
        super("show_typing");
        this.typing = typing;
    }
}
