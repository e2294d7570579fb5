// Stand-in for Stripe Link's payment state "signed in" (qb.o_2): a is the Link account.
package qb;

public final class o_2 extends u_2 {
    public final payment2.F_2 a;

    public o_2(payment2.F_2 account) {
        this.a = account;
    }
}
