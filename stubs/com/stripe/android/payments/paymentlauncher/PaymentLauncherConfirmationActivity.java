// Stand-in for Stripe's PaymentLauncherConfirmationActivity: g(result) finishes it with the payment's result.
package com.stripe.android.payments.paymentlauncher;

import android.app.Activity;

public class PaymentLauncherConfirmationActivity extends Activity {
    public static int e;
    public pb.d_2 result;

    public final void g(pb.d_2 result) {
        this.result = result;
        setResult(-1);
        finish();
    }
}
