/*
 * Implementers return the Date at which the event happened.
 */
package app.chat;

import java.util.Date;

/**
 * Something that happened at a time: the chat's events.
 */
public interface Timestamped {
    Date getTimestamp();
}
