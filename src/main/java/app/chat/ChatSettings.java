/*
 * Holds the sink; ChatModel passes itself, so answers return to its onEvent.
 */
package app.chat;

/**
 * What a conversation is started with (Conversation.start): where it hands the user's events back
 * when it answers with one of its own.
 */
public final class ChatSettings {
    public final EventSink sink;

    public ChatSettings(EventSink sink) {
        this.sink = sink;
    }
}
