// Stand-in for Stripe Link's payment state Processing under the minifier's name qb.p_2.
package qb;

public final class p_2 extends u_2 {
    public static final p_2 a = new p_2();
}
