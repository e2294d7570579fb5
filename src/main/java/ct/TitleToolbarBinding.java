/*
 * Wraps an included toolbar's back button and title, so a screen's binding can expose them
 * together as one toolbar field.
 */
package ct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;
import databinding.ViewLookup;

/** View binding for title_toolbar.xml: a back button and the title. */
public final class TitleToolbarBinding {
    private final View rootView;
    public final ImageView back;
    public final TextView toolbarTitle;

    private TitleToolbarBinding(View rootView, ImageView back, TextView toolbarTitle) {
        this.rootView = rootView;
        this.back = back;
        this.toolbarTitle = toolbarTitle;
    }

    public View getRoot() {
        return rootView;
    }

    public static TitleToolbarBinding bind(View rootView) {
        // Searches only under the view it is given, which for the FreeRide and QR bindings is the
        // toolbar found in their own layout.
        return new TitleToolbarBinding(rootView, ViewLookup.require(rootView, R.id.back), ViewLookup.require(rootView, R.id.toolbarTitle));
    }
}
