/*
 * UI command typed "hide_typing" that carries no data beyond its type name.
 */
package app.chat;

public final class HideTypingCommand extends UiCommand {
    public HideTypingCommand() {
        super("hide_typing");
    }
}
