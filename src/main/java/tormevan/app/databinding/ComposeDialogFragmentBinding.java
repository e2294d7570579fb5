/*
 * Binds the compose dialog layout: bind finds the single required ComposeView under a FrameLayout
 * root and throws if it is absent. Otherwise it returns a binding holding both, and getRoot gives
 * back the root for the caller to attach.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.maxmotion.gourban.app.R;

/** View binding for compose_dialog_fragment.xml: composeView. */
public final class ComposeDialogFragmentBinding {
    private final FrameLayout rootView;
    public final ComposeView composeView;

    private ComposeDialogFragmentBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ComposeDialogFragmentBinding bind(View rootView) {
        ComposeView composeView = rootView.findViewById(R.id.composeView);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.composeView));
        }
        // A root that is not a FrameLayout fails here with ClassCastException, and only after the
        // child lookup has passed.
        return new ComposeDialogFragmentBinding((FrameLayout) rootView, composeView);
    }
}
