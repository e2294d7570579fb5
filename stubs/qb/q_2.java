// Stand-in for Stripe Link's payment state "selected" (qb.q_2): a is the payment selection, null for none.
package qb;

public final class q_2 extends u_2 {
    public final xb.p_2 a;

    public q_2(xb.p_2 selection) {
        this.a = selection;
    }
}
