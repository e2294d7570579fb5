// Stand-in for Timber's Forest (obfuscated name): debug() writes its arguments to the platform debug log.
package logging;

import java.util.Arrays;

public final class DebugLogger {
    public static void debug(Object... args) {
        android.util.Log.d("Rider", args.length == 0 ? "" : Arrays.toString(args));
    }

    /** The same call under the name compiled-form code uses. */
    public static void log(Object... args) {
        debug(args);
    }
}
