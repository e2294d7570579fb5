/*
 * Holds one shared instance, created at class load, whose stack trace is set to the empty array
 * because none is ever captured.
 */
package barcode.writer;

public final class SharedLightweightException extends LightweightException {
    public static final SharedLightweightException INSTANCE;

    static {
        SharedLightweightException sharedLightweightException = new SharedLightweightException();
        INSTANCE = sharedLightweightException;
        sharedLightweightException.setStackTrace(EMPTY_STACK_TRACE);
    }
}
