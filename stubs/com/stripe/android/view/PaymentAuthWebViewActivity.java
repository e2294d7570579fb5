// Stand-in for Stripe's PaymentAuthWebViewActivity: i() is its view binding (b the progress bar, d the web view), g() closes it.
package com.stripe.android.view;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

public class PaymentAuthWebViewActivity extends Activity {
    public static int f;
    private Binding binding;

    public final Binding i() {
        if (binding == null) {
            binding = new Binding(new View(this), new WebView(this));
        }
        return binding;
    }

    /** Closes the page; the payment stays unconfirmed. */
    public final void g() {
        finish();
    }

    /** The activity's view binding: b is its progress bar, d its web view. */
    public static final class Binding {
        public final View b;
        public final WebView d;

        Binding(View progressBar, WebView webView) {
            this.b = progressBar;
            this.d = webView;
        }
    }
}
