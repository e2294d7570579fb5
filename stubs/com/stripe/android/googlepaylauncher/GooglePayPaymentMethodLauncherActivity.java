// Stand-in for Stripe's GooglePayPaymentMethodLauncherActivity: g(result) finishes it with the result.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;
import android.content.Intent;

public class GooglePayPaymentMethodLauncherActivity extends Activity {
    public static int d;

    public final void g(Ja.E_2 result) {
        setResult(-1, new Intent().putExtra("extra_result", result));
        finish();
    }
}
