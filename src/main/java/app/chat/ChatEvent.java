package app.chat;

import java.util.Date;

/**
 * Base class for timestamped events identified by a type string.
 */
public abstract class ChatEvent implements Timestamped {
    public final String type;
    public final Date timestamp;

    /**
     * Stores the given Date without copying, so later changes to it show through.
     */
    public ChatEvent(String type, Date timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public final Date getTimestamp() {
        // Returns the stored Date itself, not a copy.
        return timestamp;
    }
}
