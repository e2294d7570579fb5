package app.chat;

/**
 * Base class for commands sent to the conversation view.
 */
public abstract class UiCommand extends ConversationState {
    /**
     * The type string is passed unchanged to ConversationState.
     */
    public UiCommand(String type) {
        super(type);
    }
}
