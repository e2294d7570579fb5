// Stand-in for Stripe's PaymentSheetViewState.Reset (xb.r_2): a is the message shown to the user, null for none.
package xb;

public final class r_2 extends t_2 {
    public final Object a;

    public r_2(Object userMessage) {
        this.a = userMessage;
    }
}
