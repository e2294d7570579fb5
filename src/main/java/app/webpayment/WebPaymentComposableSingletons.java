/*
 * Builds one static P0.b_2 from PaymentContentLambda.INSTANCE, created once when the class loads.
 */
package app.webpayment;

public abstract class WebPaymentComposableSingletons {
    public static final P0.b_2 instance = new P0.b_2(PaymentContentLambda.INSTANCE, false, -2080567886);
}
