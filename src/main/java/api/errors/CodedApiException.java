/*
 * Error that carries its own type name and detail text and reports "unknown" when the type is
 * null; mask 15 leaves status 0 with no request, request id or cause.
 */
package api.errors;

public final class CodedApiException extends BaseApiException {
    public final String detail;
    public final String errorType;

    @Override
    public final String getErrorType() {
        String errorType = this.errorType;
        return errorType == null ? "unknown" : errorType;
    }

    public CodedApiException(String detail, String errorType) {
        super(0, 15, null, null, detail, null);
        this.detail = detail;
        this.errorType = errorType;
    }
}
