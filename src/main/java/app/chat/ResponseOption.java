package app.chat;

/**
 * The chat's payload: a response option the agent offers, carried by ResponseOptionClickedEvent.
 */
public final class ResponseOption {
}
