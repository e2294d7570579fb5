// Stand-in for Stripe's CollectBankAccountResult under the minifier's name jb.f_2 (completed e_2, cancelled d_2).
package jb;

public abstract class f_2 {
}
