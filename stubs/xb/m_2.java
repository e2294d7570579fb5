// Stand-in for Stripe's PaymentSelection.Saved.WalletType (xb.m_2).
package xb;

public enum m_2 {
    GooglePay,
    Link
}
