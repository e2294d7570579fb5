/*
 * One instance per source, each fixed to its index, folds every new value into the view model's
 * current state.
 */
package app.chat;

import androidx.lifecycle.Observer;

import ui.ChatUiState;

/**
 * Puts a value of one of ChatModel's sources into ChatViewModel's state: [source] is its index in
 * the order ChatViewModel adds them (0 ui state … 6 input enabled); 7 is an event, passed on as is.
 */
public final class SourceObserver implements Observer<Object> {
    public final ChatViewModel viewModel;
    public final int source;

    public SourceObserver(ChatViewModel viewModel, int source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onChanged(Object value) {
        // Index 7 never touches the state.
        if (source == 7) {
            viewModel.events.c(value);
            return;
        }
        // The state is cast without a null check, so it must already hold a ChatUiState.
        ChatUiState state = (ChatUiState) viewModel.state.getValue();
        viewModel.state.c(state.with(source, value));
    }
}
