package app.chat;

/**
 * The chat's payload: a chat option (typing indicator and menu entries) of ShowTypingEvent and ChatOptionState.
 */
public final class ChatOption {
}
