/*
 * Chat event tagged "retry_send_attachment_clicked" that carries the attachment to resend along
 * with the time of the click.
 */
package app.chat;

import java.util.Date;

public final class RetrySendAttachmentClickedEvent extends ChatEvent {
    public final MapViewModel attachment;

    public RetrySendAttachmentClickedEvent(MapViewModel attachment, Date timestamp) {
        super("retry_send_attachment_clicked", timestamp);
        this.attachment = attachment;
    }
}
