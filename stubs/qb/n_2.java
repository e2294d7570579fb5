// Stand-in for Stripe Link's payment state Close under the minifier's name qb.n_2.
package qb;

public final class n_2 extends u_2 {
    public static final n_2 a = new n_2();
}
