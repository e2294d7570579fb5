// Stand-in for a bank account collection's result that the activity hands back (jb.d_2): a is the collected account.
package jb;

public final class d_2 extends f_2 {
    public final ib.m_2 a;

    public d_2(ib.m_2 account) {
        this.a = account;
    }
}
