/*
 * Base for conversation view states, each tagged with a fixed type string.
 */
package app.chat;

public abstract class ConversationState {
    public final String type;

    public ConversationState(String type) {
        this.type = type;
    }
}
