/*
 * Wraps the first conversation in the list and registers as its observer. It starts the
 * conversation with settings whose sink is this model, so events the conversation sends back enter
 * onEvent and are passed straight back to it. Updates arrive through update and are written into
 * the live values; state types not checked there change nothing.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The chat's model: runs the first of its conversations, hands it the user's events, and keeps
 * what the conversation answers (its messages and connection) as live values for ChatViewModel.
 */
public final class ChatModel implements UpdateObserver, EventSink {
    public final Conversation conversation;
    public final MutableLiveData<Object> uiState = new MutableLiveData<>();
    public final MutableLiveData<Object> providerState = new MutableLiveData<>();
    public final MutableLiveData<Object> messagingItems = new MutableLiveData<>();
    public final MutableLiveData<Object> menuItems = new MutableLiveData<>();
    public final MutableLiveData<Object> typingVisible = new MutableLiveData<>();
    public final MutableLiveData<Object> operatorState = new MutableLiveData<>();
    public final MutableLiveData<Object> inputEnabled = new MutableLiveData<>();
    public final MutableLiveData<Object> events = new MutableLiveData<>();
    /**
     * Created with 0, then set to the connection of each UpdateConnectionStateEvent.
     */
    public final androidx.lifecycle.c0_2 connection = new androidx.lifecycle.c0_2(0);

    public ChatModel(List<Conversation> conversations) {
        // An empty list leaves conversation null; nothing is started, and onEvent drops every
        // event.
        this.conversation = conversations.isEmpty() ? null : conversations.get(0);
        if (conversation != null) {
            // Registering before start lets any update sent during start reach update.
            conversation.registerObserver(this);
            conversation.start(new ChatSettings(this));
        }
    }

    @Override // app.chat.EventSink
    public void onEvent(ChatEvent chatEvent) {
        if (conversation != null) {
            conversation.onEvent(chatEvent);
        }
    }

    @Override // app.chat.UpdateObserver
    public void update(ConversationState state) {
        // setValue is LiveData's main-thread setter, so update must run on the main thread.
        if (state instanceof ApplyMessagingItemsCommand) {
            messagingItems.setValue(((ApplyMessagingItemsCommand) state).items);
        } else if (state instanceof UpdateConnectionStateEvent) {
            connection.setValue(((UpdateConnectionStateEvent) state).connection);
        } else if (state instanceof HideTypingCommand) {
            // No branch here ever sets typingVisible to true.
            typingVisible.setValue(false);
        }
    }
}
