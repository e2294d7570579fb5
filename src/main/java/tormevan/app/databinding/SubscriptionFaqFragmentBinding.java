/*
 * Holds typed references to the subscription FAQ screen: the toolbar, wrapped in its own
 * ToolbarBinding, and the RecyclerView of questions. bind finds both under the given root through
 * ViewLookup.require and passes them, with the root, to a constructor that only stores them.
 */
package tormevan.app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.maxmotion.gourban.app.R;
import databinding.ToolbarBinding;
import databinding.ViewLookup;

/** View binding for subscription_faq_fragment.xml: the toolbar and the list of questions. */
public final class SubscriptionFaqFragmentBinding {
    private final View rootView;
    public final ToolbarBinding toolbar;
    public final RecyclerView questions;

    private SubscriptionFaqFragmentBinding(View rootView, ToolbarBinding toolbar, RecyclerView questions) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.questions = questions;
    }

    public View getRoot() {
        return rootView;
    }

    public static SubscriptionFaqFragmentBinding bind(View rootView) {
        // The root is stored as the plain View it was given, without any cast, so any kind of
        // layout root is accepted.
        return new SubscriptionFaqFragmentBinding(
                rootView,
                ToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.questions));
    }
}
