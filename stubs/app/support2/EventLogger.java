// Stand-in for ML Kit's telemetry event logger under the name app.support2.EventLogger: an analytics sink, it sends nothing.
package app.support2;

public final class EventLogger {
    public final LoggingOptions options;

    public EventLogger(LoggingOptions options) {
        this.options = options;
    }
}
