/*
 * Abstract factory for PaymentResult with two entry points: one takes a DialogBuilder payment
 * method alone, and the other takes PaymentMethodInfo together with PaymentOptions.
 */
package app.support2;

import app.payments.DialogBuilder;
import app.payments.PaymentMethodInfo;
import app.payments.PaymentOptions;
import app.payments.PaymentResult;

public abstract class PaymentResultFactory {
    public abstract PaymentResult createFromMethod(DialogBuilder paymentMethod);
    public abstract PaymentResult createFromMethodAndOptions(PaymentMethodInfo paymentMethod, PaymentOptions options);
}
