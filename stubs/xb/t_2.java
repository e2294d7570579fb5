// Stand-in for Stripe's PaymentSheetViewState under the minifier's name xb.t_2 (reset r_2, processing s_2, finished q_2).
package xb;

public abstract class t_2 {
}
