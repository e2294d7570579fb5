// Stand-in for an outside SDK's default logger (logging.defaults.DefaultLogger); Logger2 makes one.
package logging.defaults;

public final class DefaultLogger {
}
