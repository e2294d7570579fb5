package app.chat;

/**
 * The chat's payload: a chat message that is deleted or resent (MessageDeletedEvent, MessageResentEvent).
 */
public final class EventTask {
}
