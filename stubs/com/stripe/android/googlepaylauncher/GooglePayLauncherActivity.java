// Stand-in for Stripe's GooglePayLauncherActivity: g(result) finishes it with the result.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;
import android.content.Intent;

public class GooglePayLauncherActivity extends Activity {
    public static int d;

    public final void g(Ja.h_2 result) {
        setResult(-1, new Intent().putExtra("extra_result", result));
        finish();
    }
}
