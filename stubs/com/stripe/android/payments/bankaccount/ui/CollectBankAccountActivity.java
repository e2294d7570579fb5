// Stand-in for Stripe's CollectBankAccountActivity: c is its financial connections logger (null until set).
package com.stripe.android.payments.bankaccount.ui;

import android.app.Activity;

public class CollectBankAccountActivity extends Activity {
    public static int e;
    public ob.e_2 c;
}
