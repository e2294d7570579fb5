// Stand-in for Stripe Link's payment state Idle under the minifier's name qb.m_2.
package qb;

public final class m_2 extends u_2 {
    public static final m_2 a = new m_2();
}
