/*
 * Binds the location-mandatory layout by looking up six required child views under a LinearLayout
 * root and keeping them in final fields. bind is the only way in, since the constructor is
 * private. It checks each lookup in turn and stops at the first missing one, so a returned binding
 * never holds a null view. Callers read the public fields and use getRoot to attach or return the
 * inflated hierarchy.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/** View binding for location_mandatory_fragment.xml: title, subtitle, loadingIndicator, okButton, okButtonTxtView, navigationBarGuideline. */
public final class BelmeTraFragmentBinding {
    /**
     * Private, so the root is reached only through getRoot, typed as the LinearLayout that bind
     * casts it to.
     */
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final ProgressBar loadingIndicator;
    public final FrameLayout okButton;
    public final TextView okButtonTxtView;
    public final View navigationBarGuideline;

    private BelmeTraFragmentBinding(LinearLayout rootView, TextView title, TextView subtitle, ProgressBar loadingIndicator, FrameLayout okButton, TextView okButtonTxtView, View navigationBarGuideline) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.loadingIndicator = loadingIndicator;
        this.okButton = okButton;
        this.okButtonTxtView = okButtonTxtView;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The order of checks only decides which error is raised: title is checked first, so a layout
     * missing both title and okButton reports title. findViewById also matches the root itself and
     * returns the first match of a depth-first search, so a duplicated ID binds whichever view
     * comes first.
     */
    public static BelmeTraFragmentBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            // Example: with okButton removed from the layout, the message reads "Missing required
            // view with ID: " followed by a name of the form package:id/okButton, which points at
            // the layout rather than at the caller.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView subtitle = rootView.findViewById(R.id.subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitle));
        }
        ProgressBar loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
        if (loadingIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loadingIndicator));
        }
        FrameLayout okButton = rootView.findViewById(R.id.okButton);
        if (okButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.okButton));
        }
        TextView okButtonTxtView = rootView.findViewById(R.id.okButtonTxtView);
        if (okButtonTxtView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.okButtonTxtView));
        }
        View navigationBarGuideline = rootView.findViewById(R.id.navigationBarGuideline);
        if (navigationBarGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.navigationBarGuideline));
        }
        // The cast runs only after every child is found, so a missing child is reported before a
        // wrong root type; a wrong root type raises ClassCastException instead.
        return new BelmeTraFragmentBinding((LinearLayout) rootView, title, subtitle, loadingIndicator, okButton, okButtonTxtView, navigationBarGuideline);
    }
}
