/*
 * Enum singleton that shares one HashMap across the process through INSTANCE; callers read and
 * write the map directly.
 */
package app.chat;

import java.util.HashMap;

public enum ChatCache {
    INSTANCE;

    public final HashMap cache = new HashMap<>();

    ChatCache() {
    }
}
