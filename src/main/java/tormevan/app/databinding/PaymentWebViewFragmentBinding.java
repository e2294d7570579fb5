/*
 * Binds the payment web view layout. bind looks up the toolbar, the WebView and the navigation
 * guideline under the root, wraps the toolbar in WalletToolbarBinding, and stores them with the
 * root as a plain View.
 */
package tormevan.app.databinding;

import android.view.View;
import android.webkit.WebView;
import app.maxmotion.gourban.app.R;

/**
 * View binding for payment_web_view_fragment.xml: the toolbar, the page and the guideline kept
 * above the navigation bar.
 */
public final class PaymentWebViewFragmentBinding {
    private final View rootView;
    public final WalletToolbarBinding toolbar;
    public final WebView webView;
    public final View navigationBarGuideline;

    private PaymentWebViewFragmentBinding(View rootView, WalletToolbarBinding toolbar, WebView webView, View navigationBarGuideline) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    public static PaymentWebViewFragmentBinding bind(View rootView) {
        // The toolbar view is handed straight to WalletToolbarBinding.bind, so that binding's own
        // work runs before this constructor. The WebView type comes from the constructor
        // parameter, by inference on the generic findViewById.
        return new PaymentWebViewFragmentBinding(rootView, WalletToolbarBinding.bind(rootView.findViewById(R.id.toolbar)),
                rootView.findViewById(R.id.webView), rootView.findViewById(R.id.navigationBarGuideline));
    }
}
