/*
 * Error whose type is always reported as "invalidRequestError".
 */
package api.errors;

import requests.ApiRequest;

public final class InvalidRequestException extends BaseApiException {

    @Override
    public final String getErrorType() {
        return "invalidRequestError";
    }

    // The mask marks which arguments fall back to their defaults.
    public InvalidRequestException(int statusCode, int mask, ApiRequest request, String requestId, String message, Throwable cause) {
        // Bits: 4 zeroes the status, 1 and 2 drop the request and id, 8 takes the message from the
        // request (null without one), and 16 drops the cause.
        super((mask & 4) != 0 ? 0 : statusCode,
        (mask & 1) != 0 ? null : request,
        (mask & 2) != 0 ? null : requestId,
        (mask & 8) != 0 ? (mask & 1) != 0 ? null : request != null ? request.message : null : message,
        (mask & 16) != 0 ? null : cause);
    }
}
