// Stand-in for a Stripe customer sheet's state (rb.a_2): a the customer id, b the payment selection, c the ephemeral key, d whether Google Pay is ready.
package rb;

public final class a_2 {
    public final String a;
    public final app.payment.ui2.q0_2 b;
    public final String c;
    public final Boolean d;

    public a_2(String customerId, app.payment.ui2.q0_2 selection, String ephemeralKey, Boolean googlePayReady) {
        this.a = customerId;
        this.b = selection;
        this.c = ephemeralKey;
        this.d = googlePayReady;
    }
}
