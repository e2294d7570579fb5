// Stand-in for Stripe Link's payment state under the minifier's name qb.u_2 (idle m_2, close n_2, processing p_2, retry s_2, complete t_2, signed in o_2, selected q_2, a Link payment r_2).
package qb;

public abstract class u_2 {
}
