/*
 * Holds the wallet toolbar's back arrow and title, found by id under the given root, together with
 * the root itself seen as a LinearLayout. bind is the only way to build one.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.maxmotion.gourban.app.R;

/**
 * View binding for the wallet screens' toolbar (wallet_toolbar.xml): the back arrow and the title.
 */
public final class WalletToolbarBinding {
    private final View rootView;
    public final ImageView arrow;
    public final TextView title;
    public final LinearLayout toolbarLayout;

    private WalletToolbarBinding(View rootView, ImageView arrow, TextView title, LinearLayout toolbarLayout) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
    }

    public View getRoot() {
        return rootView;
    }

    public static WalletToolbarBinding bind(View rootView) {
        // toolbarLayout is the root itself, cast rather than looked up, so a root of another class
        // throws ClassCastException. arrow and title stay null when they are absent.
        return new WalletToolbarBinding(rootView, rootView.findViewById(R.id.arrow), rootView.findViewById(R.id.title),
                (LinearLayout) rootView);
    }
}
