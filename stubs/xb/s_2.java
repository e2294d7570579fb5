// Stand-in for Stripe's PaymentSheetViewState.StartProcessing (xb.s_2).
package xb;

public final class s_2 extends t_2 {
    public static final s_2 b = new s_2();
}
