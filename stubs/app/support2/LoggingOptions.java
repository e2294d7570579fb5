// Stand-in for ML Kit's telemetry logging options under the name app.support2.LoggingOptions: the library's name, whether
// logging is on and its event type.
package app.support2;

public final class LoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }
}
