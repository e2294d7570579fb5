/*
 * Inflates or wraps the splash screen and holds its progress bar, logo and status bar guideline
 * under a RelativeLayout root. bind looks up all three views first and only then checks them
 * together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout splash_fragment.
 */
public final class SplashFragmentBinding {
    private final RelativeLayout rootView;
    public final ProgressBar linearProgressIndicator;
    public final ImageView logo;
    public final View statusBarGuideline;

    private SplashFragmentBinding(RelativeLayout rootView, ProgressBar linearProgressIndicator, ImageView logo, View statusBarGuideline) {
        this.rootView = rootView;
        this.linearProgressIndicator = linearProgressIndicator;
        this.logo = logo;
        this.statusBarGuideline = statusBarGuideline;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SplashFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the root gets layout params from parent without being added to
        // it; it is added by hand only when asked, so parent must be non-null then.
        View root = inflater.inflate(R.layout.splash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashFragmentBinding bind(View rootView) {
        ProgressBar linearProgressIndicator = rootView.findViewById(R.id.linearProgressIndicator);
        ImageView logo = rootView.findViewById(R.id.logo);
        View statusBarGuideline = rootView.findViewById(R.id.statusBarGuideline);
        // The nested conditional names the first missing id in lookup order: with both the logo
        // and the guideline missing, the message names only R.id.logo. This message also names the
        // layout, splash_fragment.
        if (linearProgressIndicator == null || logo == null || statusBarGuideline == null) {
            throw new NullPointerException("Missing required view in splash_fragment: "
                    + rootView.getResources().getResourceName(
                    linearProgressIndicator == null ? R.id.linearProgressIndicator
                            : logo == null ? R.id.logo : R.id.statusBarGuideline));
        }
        return new SplashFragmentBinding((RelativeLayout) rootView, linearProgressIndicator, logo, statusBarGuideline);
    }
}
