/*
 * Wraps a toolbar view and the title TextView found inside it by id. findViewById returns null
 * when the toolbar has no such view, and that null is stored as it is.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.TextView;
import app.maxmotion.gourban.app.R;

/** View binding for screen_toolbar.xml: the title. */
public final class ScreenToolbarBinding {
    private final View rootView;
    public final TextView titleTextView;

    private ScreenToolbarBinding(View rootView, TextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ScreenToolbarBinding bind(View rootView) {
        return new ScreenToolbarBinding(rootView, rootView.findViewById(R.id.titleTextView));
    }
}
