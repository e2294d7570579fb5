/*
 * Finds the back button and the title text of an included toolbar and holds them with the
 * toolbar's root, throwing as soon as either is absent; WebviewFragmentBinding calls bind on the
 * toolbar view it found.
 */
package ct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for the included toolbar with a back button (webview_toolbar.xml).
 */
public final class WebviewToolbarBinding {
    private final View rootView;
    public final ImageView back;
    public final TextView titleView;

    private WebviewToolbarBinding(View rootView, ImageView back, TextView titleView) {
        this.rootView = rootView;
        this.back = back;
        this.titleView = titleView;
    }

    public View getRoot() {
        return rootView;
    }

    public static WebviewToolbarBinding bind(View rootView) {
        // The back button is looked up before the title, and id is reassigned before each lookup
        // so the thrown message names the first missing one.
        int id = R.id.back;
        ImageView back = rootView.findViewById(id);
        if (back != null) {
            id = R.id.titleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                return new WebviewToolbarBinding(rootView, back, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
