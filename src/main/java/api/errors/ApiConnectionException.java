/*
 * Reports a failed connection as the type "connectionError"; mask 7 clears the status code,
 * request and request id, and keeps the message and cause.
 */
package api.errors;

public final class ApiConnectionException extends BaseApiException {
    public static final int DEFAULT_STATUS_CODE = 0;

    @Override
    public final String getErrorType() {
        return "connectionError";
    }

    public ApiConnectionException(String message, Throwable cause) {
        super(0, 7, null, null, message, cause);
    }
}
