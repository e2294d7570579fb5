// Stand-in for Stripe's PaymentAuthWebViewActivity: i() is its view binding (b the progress bar).
package com.stripe.android.view;

import android.app.Activity;
import android.view.View;

public class PaymentAuthWebViewActivity extends Activity {
    public static int f;
    private Binding binding;

    public final Binding i() {
        if (binding == null) {
            binding = new Binding(new View(this));
        }
        return binding;
    }

    /** The activity's view binding: b is its progress bar. */
    public static final class Binding {
        public final View b;

        Binding(View progressBar) {
            this.b = progressBar;
        }
    }
}
