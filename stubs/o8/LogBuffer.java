// Stand-in for Firebase Crashlytics: keeps the logged lines in memory (there is no crash backend).
package o8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogBuffer {
    private static final LogBuffer INSTANCE = new LogBuffer();

    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public static LogBuffer getInstance() {
        return INSTANCE;
    }

    /** The same instance under the name the network fetcher calls. */
    public static LogBuffer instance() {
        return INSTANCE;
    }

    public void log(String message) {
        lines.add(message);
    }

    /** Records a non-fatal exception as a logged line. */
    public void recordException(Throwable error) {
        // Keeps only the error's string form, while Crashlytics reports the stack trace too.
        lines.add(String.valueOf(error));
    }
}
