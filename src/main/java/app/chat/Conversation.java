/*
 * Contract for a chat session: it is started with settings, stopped, fed chat events and watched
 * through UpdateObserver registrations. Whether a session is ongoing is handed to a
 * StatusListener, not returned.
 */
package app.chat;

public interface Conversation {
    String getId();

    void isConversationOngoing(StatusListener statusListener);

    void onEvent(ChatEvent chatEvent);

    boolean registerObserver(UpdateObserver updateObserver);

    void start(ChatSettings chatSettings);

    void stop();

    boolean unregisterObserver(UpdateObserver updateObserver);
}
