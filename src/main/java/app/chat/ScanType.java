package app.chat;

/**
 * The chat's payload: the input mode of the chat's input field (UpdateInputFieldStateEvent).
 */
public final class ScanType {
}
