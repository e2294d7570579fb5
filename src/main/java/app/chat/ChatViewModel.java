/*
 * Android ViewModel that combines the chat model's separate sources into one UI state holder and
 * passes user events back to the model. The constructor first seeds state with a default
 * ChatUiState in DISCONNECTED connection state. It then hooks each model source into state through
 * d, using a SourceObserver tagged with an index that tells it which source it serves. Model
 * events go into a separate events holder. When the ViewModel is cleared, it stops the model's
 * conversation and detaches the model from it.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.support2.Lists;
import ui.ChatUiState;

public final class ChatViewModel extends ViewModel implements EventSink {
    public final ChatModel model;

    public final androidx.lifecycle.c0_2 connection;
    public final androidx.lifecycle.c0_2 events;
    public final androidx.lifecycle.c0_2 state;

    public ChatViewModel(ChatModel chatModel) {
        this.model = chatModel;
        androidx.lifecycle.c0_2 state = new androidx.lifecycle.c0_2(0);
        this.state = state;
        this.connection = chatModel.connection;
        ChatUiState chatUiState = new ChatUiState(Lists.check(null) ? new ArrayList<>() : null, true, new com.onesignal.v_2(false, null), ConnectionState.DISCONNECTED, null, null, 131073);
        // The seed is set before any source is attached, so every source observer starts from this
        // value.
        state.c(chatUiState);
        this.events = new androidx.lifecycle.c0_2(0);
        new androidx.lifecycle.c0_2(0);
        // Merges the model's sources into the UI state.
        state.d(chatModel.uiState, new SourceObserver(this, 0));
        // Indices run in order from 0 for uiState to 6 for inputEnabled; each source needs its own
        // index.
        state.d(chatModel.providerState, new SourceObserver(this, 1));
        state.d(chatModel.messagingItems, new SourceObserver(this, 2));
        state.d(chatModel.menuItems, new SourceObserver(this, 3));
        state.d(chatModel.typingVisible, new SourceObserver(this, 4));
        state.d(chatModel.operatorState, new SourceObserver(this, 5));
        state.d(chatModel.inputEnabled, new SourceObserver(this, 6));
        // Events use index 7 and feed the events holder instead of state, so they stay out of the
        // UI state.
        this.events.d(chatModel.events, new SourceObserver(this, 7));
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        ChatModel chatModel = this.model;
        Conversation conversation = chatModel.conversation;
        // With no conversation set, clearing does nothing; otherwise the model stops getting
        // updates from a conversation that is no longer running.
        if (conversation != null) {
            conversation.stop();
            chatModel.conversation.unregisterObserver(chatModel);
        }
    }

    @Override // app.chat.EventSink
    public final void onEvent(ChatEvent chatEvent) {
        // Does no handling here; every event goes straight to the model.
        this.model.onEvent(chatEvent);
    }
}
