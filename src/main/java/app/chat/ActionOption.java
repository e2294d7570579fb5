package app.chat;

/**
 * The chat's payload: an action option the agent offers, carried by ActionOptionClickedEvent.
 */
public final class ActionOption {
}
