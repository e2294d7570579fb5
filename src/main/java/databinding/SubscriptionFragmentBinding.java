/*
 * Holds the subscription screen's views with its root. bind finds them through ViewLookup.require
 * in the order the constructor takes them, so the toolbar is checked first and the guideline last,
 * and a missing id aborts before anything is built.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for subscription_fragment.xml: the toolbar, the subtitle, the list of plans, the FAQ
 * row, the purchase button with its label and the navigation bar's guideline.
 */
public final class SubscriptionFragmentBinding {
    private final View rootView;
    public final ToolbarBinding toolbar;
    public final TextView subtitle;
    public final RecyclerView subscriptions;
    public final TextView faq;
    /**
     * Typed as a plain View, so any view type under that id is accepted.
     */
    public final View purchaseButton;
    public final TextView purchaseButtonTxtView;
    public final View navigationBarGuideline;

    private SubscriptionFragmentBinding(View rootView, ToolbarBinding toolbar, TextView subtitle, RecyclerView subscriptions,
                                        TextView faq, View purchaseButton, TextView purchaseButtonTxtView, View navigationBarGuideline) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.subscriptions = subscriptions;
        this.faq = faq;
        this.purchaseButton = purchaseButton;
        this.purchaseButtonTxtView = purchaseButtonTxtView;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The root is taken as any View without a cast; each require's type is inferred from its
     * constructor parameter, so subscriptions must be a RecyclerView and subtitle, faq and
     * purchaseButtonTxtView must be TextViews, or a ClassCastException is thrown.
     */
    public static SubscriptionFragmentBinding bind(View rootView) {
        return new SubscriptionFragmentBinding(
                rootView,
                ToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.subtitle),
                ViewLookup.require(rootView, R.id.subscriptions),
                ViewLookup.require(rootView, R.id.faq),
                ViewLookup.require(rootView, R.id.purchaseButton),
                ViewLookup.require(rootView, R.id.purchaseButtonTxtView),
                ViewLookup.require(rootView, R.id.navigationBarGuideline));
    }
}
