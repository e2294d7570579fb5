// Stand-in for Zendesk Chat's ChatLog: an entry of the chat's log.
package zendesk.chat;

public abstract class ChatLog {
    private final String id;

    protected ChatLog(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** A text message, with who wrote it. */
    public static final class Message extends ChatLog {
        private final String message;
        private final String displayName;

        public Message(String id, String displayName, String message) {
            super(id);
            this.displayName = displayName;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /** A file sent in the chat. */
    public static final class AttachmentMessage extends ChatLog {
        private final Attachment attachment;

        public AttachmentMessage(String id, Attachment attachment) {
            super(id);
            this.attachment = attachment;
        }

        public Attachment getAttachment() {
            return attachment;
        }
    }

    /** A file's name as the chat shows it. */
    public static final class Attachment {
        private final String name;

        public Attachment(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
