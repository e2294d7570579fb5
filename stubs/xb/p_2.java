// Stand-in for Stripe's PaymentSelection under the minifier's name xb.p_2 (a saved method is xb.o_2).
package xb;

public abstract class p_2 {
}
