// Stand-in for Stripe Link's payment state Retry under the minifier's name qb.s_2.
package qb;

public final class s_2 extends u_2 {
    public static final s_2 a = new s_2();
}
