/*
 * Covers five error types selected by errorKind, which getErrorType maps to a name; several
 * constructors fix the status code and kind, for example 429 with kind 4 for rate limits.
 */
package api.errors;

import requests.ApiRequest;

public final class ApiException extends BaseApiException {

    public int errorKind;

    @Override
    public final String getErrorType() {
        switch (errorKind) {
            case 0:
                return "apiError";
            case 1:
                return "authError";
            case 2:
                return "maxRetryReachedError";
            case 3:
                return "permissionError";
            // Kind 4 and any unlisted value land here.
            default:
                return "rateLimitError";
        }
    }

    public ApiException() {
        this((String) null);
    }

    public ApiException(String reason) {
        super(0, 15, null, null, reason, null);
        // Kind 2 reads as "maxRetryReachedError"; base mask 15 leaves status 0 with no request,
        // request id or cause.
        errorKind = 2;
    }

    // The mask marks which arguments fall back to their defaults.
    public ApiException(int statusCode, int mask, ApiRequest apiRequest, String requestId, String message, Throwable cause) {
        // Bits: 4 zeroes the status, 1 and 2 drop the request and id, 8 takes the request's
        // message, and 16 drops the cause; errorKind stays 0.
        this((mask & 4) != 0 ? 0 : statusCode,
        (mask & 1) != 0 ? null : apiRequest,
        (mask & 2) != 0 ? null : requestId,
        (mask & 8) != 0 ? (mask & 1) != 0 ? null : apiRequest != null ? apiRequest.message : null : message,
        (mask & 16) != 0 ? null : cause);
    }

    public ApiException(Throwable cause) {
        // cause must be non-null; mask 7 keeps its message and the cause at status 0.
        this(0, 7, null, null, cause.getMessage(), cause);
        errorKind = 0;
    }

    public ApiException(int errorKind, ApiRequest apiRequest, String requestId) {
        // Kind 3 gives 403 and other kinds give 401; base mask 24 drops the cause and takes the
        // request's message, or null without a request.
        super(errorKind == 3 ? 403 : 401, 24, apiRequest, requestId, null, null);
        this.errorKind = errorKind;
    }

    public ApiException(ApiRequest apiRequest, String requestId) {
        this(apiRequest, requestId, apiRequest.message, null);
        errorKind = 4;
    }

    public ApiException(int statusCode, ApiRequest apiRequest, String requestId, String message, Throwable cause) {
        super(statusCode, apiRequest, requestId, message, cause);
    }

    public ApiException(ApiRequest apiRequest, String requestId, String message, Throwable cause) {
        super(429, apiRequest, requestId, message, cause);
        errorKind = 4;
    }

}
