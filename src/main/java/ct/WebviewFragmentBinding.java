/*
 * Looks up the four required children of an inflated web view screen and holds them with its root;
 * bind is the only way in, since the constructor is private. The toolbar is bound in turn through
 * WebviewToolbarBinding, so a missing back button or title throws there before the web view is
 * even looked up.
 */
package ct;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.maxmotion.gourban.app.R;

/**
 * View binding for webview_fragment.xml: the toolbar, the page, its loading spinner and the
 * guideline kept above the navigation bar.
 */
public final class WebviewFragmentBinding {
    private final View rootView;
    public final View navigationBarGuideline;
    public final ProgressBar progressBar;
    public final WebviewToolbarBinding toolbar;
    public final WebView webView;

    private WebviewFragmentBinding(View rootView, View navigationBarGuideline, ProgressBar progressBar,
                                   WebviewToolbarBinding toolbar, WebView webView) {
        this.rootView = rootView;
        this.navigationBarGuideline = navigationBarGuideline;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public View getRoot() {
        return rootView;
    }

    public static WebviewFragmentBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the chain falls
        // through to the throw and the message names exactly that view; a missing progress bar,
        // for example, leaves id at R.id.progressBar.
        int id = R.id.navigationBarGuideline;
        View guideline = rootView.findViewById(id);
        if (guideline != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.toolbar;
                View toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    WebviewToolbarBinding toolbarBinding = WebviewToolbarBinding.bind(toolbar);
                    id = R.id.webView;
                    WebView webView = rootView.findViewById(id);
                    if (webView != null) {
                        return new WebviewFragmentBinding(rootView, guideline, progressBar, toolbarBinding, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
