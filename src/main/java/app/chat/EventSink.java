/*
 * Receives chat events one at a time through a single callback.
 */
package app.chat;

public interface EventSink {
    void onEvent(ChatEvent event);
}
