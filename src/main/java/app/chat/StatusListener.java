/*
 * A callback that receives the conversation together with its ongoing flag.
 */
package app.chat;

/**
 * Told whether a conversation is going on (Conversation.isConversationOngoing).
 */
public interface StatusListener {
    void onConversationOngoing(Conversation conversation, boolean ongoing);
}
