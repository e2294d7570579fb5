// Stand-in for Stripe's PaymentSelection.Saved (xb.o_2): a is the payment method, b the wallet it came through.
package xb;

public final class o_2 extends p_2 {
    public final Object a;
    public final m_2 b;

    public o_2(Object paymentMethod, m_2 walletType) {
        this.a = paymentMethod;
        this.b = walletType;
    }
}
