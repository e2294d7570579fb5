// Stand-in for Timber's logging tree (obfuscated name): each call writes one line to android.util.Log
// under the tag that changeLog.d set for it (Timber's one-shot tag), or "Rider" when none was set.
package app.logging;

public class DebugLogger {
    private static final ThreadLocal<String> nextTag = new ThreadLocal<>();

    static void setNextTag(String tag) {
        nextTag.set(tag);
    }

    /** Timber's tag lasts for the one line logged after it. */
    static String takeTag() {
        String tag = nextTag.get();
        nextTag.remove();
        return tag != null ? tag : "Rider";
    }

    public static void clear() {
        android.util.Log.d(takeTag(), "");
    }

    public static void dump() {
        android.util.Log.d(takeTag(), "");
    }

    public void reportError() {
        android.util.Log.e(takeTag(), "");
    }
}
