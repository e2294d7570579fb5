/*
 * Abstract base for chat events that passes null as both the type name and the date to ChatEvent.
 */
package app.chat;

public abstract class BaseChatEvent extends ChatEvent {
    protected BaseChatEvent() {
        super(null, null);
    }
}
