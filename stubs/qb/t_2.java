// Stand-in for Stripe Link's payment state Complete under the minifier's name qb.t_2.
package qb;

public final class t_2 extends u_2 {
    public static final t_2 a = new t_2();
}
