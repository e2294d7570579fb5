/*
 * Callback that receives each ConversationState; BaseConversation calls update on every registered
 * observer.
 */
package app.chat;

public interface UpdateObserver {
    void update(ConversationState conversationState);
}
