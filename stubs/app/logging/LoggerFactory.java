// Stand-in for Timber's planted Forest (obfuscated name): the one DebugLogger every caller logs through.
package app.logging;

public final class LoggerFactory {
    public static final DebugLogger instance = new DebugLogger();

    private LoggerFactory() {
    }
}
