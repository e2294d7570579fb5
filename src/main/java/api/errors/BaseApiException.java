/*
 * Base for API errors that holds the request, request id and status code; equality, hashing and
 * text use those plus the message, and subclasses name the error type.
 */
package api.errors;

import collections.ArrayUtils;

import collections.ArraysKt;

import app.support2.RideScreenUtils;

import requests.ApiRequest;

import java.util.Objects;

public abstract class BaseApiException extends Exception {
    /**
     * True only for statuses 400 to 499, so 401, 403 and 429 count but status 0 does not.
     */
    public final boolean isClientError;
    public final ApiRequest request;
    public final String requestId;
    public final int statusCode;
    public static final int NO_STATUS_CODE = 0;

    // The mask marks which arguments fall back to their defaults.
    public BaseApiException(int statusCode, int mask, ApiRequest request, String requestId, String message, Throwable cause) {
        // Bits 8 and 16 are swapped against the subclass masks: here 8 drops the cause and 16
        // takes the request's message, so 15 gives status 0 with no request, id or cause.
        this((mask & 4) != 0 ? 0 : statusCode,
                (mask & 1) != 0 ? null : request,
                (mask & 2) != 0 ? null : requestId,
                (mask & 16) != 0 ? (mask & 1) != 0 ? null : request != null ? (mask & 1) != 0 ? null : request.message : null : message,
                (mask & 8) != 0 ? null : cause);
    }

    public BaseApiException(int statusCode, ApiRequest request, String requestId, String message, Throwable cause) {
        super(message, cause);
        this.request = request;
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.isClientError = 400 <= statusCode && statusCode < 500;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof BaseApiException) {
                BaseApiException baseApiException = (BaseApiException) other;
                // Cause and subclass are not compared, so different error kinds with the same four
                // values are equal.
                if (RideScreenUtils.equalsNullSafe(this.request, baseApiException.request) && RideScreenUtils.equalsNullSafe(this.requestId, baseApiException.requestId) && this.statusCode == baseApiException.statusCode && RideScreenUtils.equalsNullSafe(getMessage(), baseApiException.getMessage())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public abstract String getErrorType();

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares.
        return Objects.hash(this.request, this.requestId, Integer.valueOf(this.statusCode), getMessage());
    }

    @Override
    public String toString() {
        String requestId = this.requestId;
        String[] lines = new String[2];
        String requestLine = null;
        // A request-id line is built only when an id is set, then joined to the standard exception
        // text with a newline.
        if (requestId != null) {
            requestLine = "Request-id: ".concat(requestId);
        }
        lines[0] = requestLine;
        lines[1] = super.toString();
        return ArraysKt.joinToString$default(ArrayUtils.asList(lines), "\n", null, null, null, 62);
    }
}
