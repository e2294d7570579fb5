/*
 * Turns a JSON error object into an ApiError. Each string field is read optionally, a nested
 * "payment_method" object is parsed only when present, and the "type" string is matched against
 * the codes in ApiErrorType.ALL to choose the error type.
 */
package app.support2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonFields;
import app.parsing.JsonParser;
import app.payments.ApiError;
import app.payments.ApiErrorType;
import app.payments.DialogBuilder;
import app.payments.parsing.PaymentMethodParser;

public abstract class ApiErrorParser implements JsonParser {

    public static ApiError parseApiError(JSONObject obj) throws JSONException {
        final String code = JsonFields.optString("code", obj);
        final String declineCode = JsonFields.optString("decline_code", obj);
        final String docUrl = JsonFields.optString("doc_url", obj);
        final String message = JsonFields.optString("message", obj);
        final String param = JsonFields.optString("param", obj);
        // optJSONObject yields null when the key is missing or not an object, so the payment
        // method stays null instead of the parse failing.
        final JSONObject paymentMethodObj = obj.optJSONObject("payment_method");
        final DialogBuilder paymentMethod;
        if (paymentMethodObj != null) {
            paymentMethod = PaymentMethodParser.parse(paymentMethodObj);
        } else {
            paymentMethod = null;
        }
        final String error = JsonFields.optString("type", obj);
        // First error type whose code matches, or null.
        ApiErrorType type = null;
        Iterator iterator = ApiErrorType.ALL.iterator();
        while (iterator.hasNext()) {
            ApiErrorType candidate = (ApiErrorType) iterator.next();
            if (RideScreenUtils.equalsNullSafe(candidate.code, error)) {
                type = candidate;
                // The break keeps the earliest matching entry when several share a code.
                break;
            }
        }

        // An unknown or absent type string leaves type null here.
        return new ApiError(code, declineCode, docUrl, message, param,
                paymentMethod, type);
    }
}
