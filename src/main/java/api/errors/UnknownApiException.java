/*
 * Wraps any throwable as an error with status 0 and the cause's message; typeName is fixed at
 * null, so the type is always "unknown".
 */
package api.errors;

public final class UnknownApiException extends BaseApiException {

    public final String typeName = null;

    @Override
    public final String getErrorType() {
        String typeName = this.typeName;
        return typeName == null ? "unknown" : typeName;
    }

    public UnknownApiException(Throwable cause) {
        super(0, 7, null, null, cause.getMessage(), cause);
    }
}
