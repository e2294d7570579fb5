// Stand-in for Stripe Link's payment state "pay with Link" (qb.r_2): a is the payment method Link gave.
package qb;

public final class r_2 extends u_2 {
    public final Object a;

    public r_2(Object paymentMethod) {
        this.a = paymentMethod;
    }
}
