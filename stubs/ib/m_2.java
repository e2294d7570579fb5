// Stand-in for Stripe's CollectBankAccountResponse under the minifier's name ib.m_2; its members are not called here.
package ib;

public class m_2 {
}
