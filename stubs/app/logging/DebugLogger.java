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
        // With no tag set, the line goes under the fixed tag "Rider", whereas Timber's DebugTree
        // takes the name of the calling class.
        return tag != null ? tag : "Rider";
    }

    public static void clear() {
        android.util.Log.d(takeTag(), "");
    }

    public static void dump() {
        android.util.Log.d(takeTag(), "");
    }

    /** A step failed and will be retried. */
    public static void logError() {
        android.util.Log.d(takeTag(), "failed, retrying");
    }

    public void reportError() {
        android.util.Log.e(takeTag(), "");
    }

    /** A log call whose message the shrinker removed: an empty line under the tag set for it. */
    public static void log() {
        android.util.Log.d(takeTag(), "");
    }

    /** A log call whose message the shrinker removed, with its (empty) format arguments. */
    public static void log(Object[] args) {
        android.util.Log.d(takeTag(), "");
    }
}
