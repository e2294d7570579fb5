/*
 * Wraps an included toolbar's root and its required title; the screen bindings call bind on the
 * toolbar view they found, so their toolbar check covers its title too.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for the included toolbar layout (toolbar.xml): its root and the title.
 */
public final class ToolbarBinding {
    private final View rootView;
    public final TextView title;

    private ToolbarBinding(View rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        // A toolbar without this id throws, naming it, rather than returning a half-filled
        // binding.
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        return new ToolbarBinding(rootView, title);
    }
}
