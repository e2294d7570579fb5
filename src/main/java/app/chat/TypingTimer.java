/*
 * Holds the chat settings it was built with and adds no behavior.
 */
package app.chat;

import app.chat.settings.Settings;

public final class TypingTimer {
    public final Settings settings;

    public TypingTimer(Settings settings) {
        this.settings = settings;
    }
}
