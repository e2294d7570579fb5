// Stand-in for Timber's planted Forest (obfuscated name): the one DebugLogger.
package logging;

public final class LoggerFactory {
    public static final DebugLogger logger = new DebugLogger();

    /** The same logger under the name compiled-form code reads. */
    public static final DebugLogger instance = logger;
}
