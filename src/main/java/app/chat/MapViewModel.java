package app.chat;

/**
 * The chat's payload: an attachment whose sending is retried (RetrySendAttachmentClickedEvent).
 */
public final class MapViewModel {
}
