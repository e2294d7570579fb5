/*
 * An immutable snapshot of the chat screen. Each update makes a new instance through with, which
 * replaces exactly one field, chosen by a source number, and copies the rest.
 */
package ui;

import java.util.List;

import app.chat.ConnectionState;

/**
 * What the chat screen shows: its messages, whether the input takes text, who is typing and the
 * connection. ChatViewModel builds each new state from the last with one of its model's values.
 */
public final class ChatUiState {
    public final List messagingItems;
    public final boolean inputEnabled;
    public final com.onesignal.v_2 typing;
    public final ConnectionState connection;
    public final List menuItems;
    /**
     * Typed as Object because with stores whatever value source 5 brings, without a check.
     */
    public final Object operator;

    /** The last argument marks the arguments that take their defaults; every one is given here. */
    public ChatUiState(List messagingItems, boolean inputEnabled, com.onesignal.v_2 typing,
                       ConnectionState connection, List menuItems, Object operator, int defaults) {
        this.messagingItems = messagingItems;
        this.inputEnabled = inputEnabled;
        this.typing = typing;
        this.connection = connection;
        this.menuItems = menuItems;
        this.operator = operator;
    }

    /**
     * This state with the value of ChatModel's source [source] (its order in ChatViewModel): 2 the
     * messages, 3 the menu, 4 typing shown, 5 the operator, 6 input enabled; 0 and 1 (the model's
     * and the provider's own states) change nothing shown here.
     */
    public ChatUiState with(int source, Object value) {
        switch (source) {
            case 2:
                // The cast is unchecked: a value that is not a List throws ClassCastException
                // here.
                return new ChatUiState((List) value, inputEnabled, typing, connection, menuItems, operator, 0);
            case 3:
                return new ChatUiState(messagingItems, inputEnabled, typing, connection, (List) value, operator, 0);
            case 4:
                // Only the first part of typing changes; typing.b is carried over, so typing must
                // not be null here. Any value other than Boolean.TRUE, null included, counts as
                // false.
                return new ChatUiState(messagingItems, inputEnabled, new com.onesignal.v_2(Boolean.TRUE.equals(value), typing.b), connection, menuItems, operator, 0);
            case 5:
                return new ChatUiState(messagingItems, inputEnabled, typing, connection, menuItems, value, 0);
            case 6:
                // Null counts as enabled, so input turns off only for a non-null value other than
                // TRUE, such as FALSE.
                return new ChatUiState(messagingItems, value == null || Boolean.TRUE.equals(value), typing, connection, menuItems, operator, 0);
            default:
                // Sources 0, 1 and any unknown number return this same instance, not a copy.
                return this;
        }
    }
}
