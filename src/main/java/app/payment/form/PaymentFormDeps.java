/*
 * Immutable bundle of what the payment form state needs: four source flows, a form configuration,
 * a read-only flag and a validity callback. FormStateCollector reads the flag, the configuration
 * and the callback.
 */
package app.payment.form;

import app.flows.PlaceholderStyle;
import app.flows.ReadOnlyStateFlow;
import app.functions.Function0;
import app.payment.ui.ProviderLambda;

public final class PaymentFormDeps {
    public final PlaceholderStyle cardDataSource;
    public final PlaceholderStyle billingSource;
    public final PlaceholderStyle paymentMethodSource;
    public final PlaceholderStyle customerSource;
    public final Nd.c_2 formConfig;
    /**
     * Gates both the read-only and the saved results in FormStateCollector.
     */
    public final boolean isReadOnly;
    /**
     * Called once per state combination and must return a Boolean.
     */
    public final Function0 validityCheck;

    /**
     * Arguments are stored in order. The card number flow, pay flow, mutable flow and placeholder
     * style become the four sources.
     */
    public PaymentFormDeps(ReadOnlyStateFlow cardNumberFlow, ReadOnlyStateFlow payFlow, be.d1_2 mutableStateFlow, ReadOnlyStateFlow placeholderStyle, FormConfigReference formConfigReference, boolean z, ProviderLambda invoke) {
        this.cardDataSource = cardNumberFlow;
        this.billingSource = payFlow;
        this.paymentMethodSource = mutableStateFlow;
        this.customerSource = placeholderStyle;
        this.formConfig = formConfigReference;
        this.isReadOnly = z;
        this.validityCheck = invoke;
    }
}
