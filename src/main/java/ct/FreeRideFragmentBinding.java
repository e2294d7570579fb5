/*
 * Holds typed references to the free ride screen's views, found once by id under the inflated
 * root. bind builds the only instances, through the private constructor. The toolbar view gets its
 * own TitleToolbarBinding, so its back button and title are reached as toolbar.back and
 * toolbar.toolbarTitle.
 */
package ct;

import android.view.View;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;
import databinding.ViewLookup;

/**
 * View binding for free_ride_fragment.xml: the toolbar, the texts, the invite code, the four share
 * buttons and the navigation bar's guideline.
 */
public final class FreeRideFragmentBinding {
    private final View rootView;
    public final TitleToolbarBinding toolbar;
    public final TextView shareTitle;
    public final TextView sharePromoText;
    public final TextView code;
    /**
     * The share targets are plain Views, so any widget type under those ids fits and still takes
     * click listeners.
     */
    public final View facebookShare;
    public final View smsShare;
    public final View emailShare;
    public final View globalShare;
    public final TextView thisOption;
    public final View navigationBarGuideline;

    private FreeRideFragmentBinding(View rootView, TitleToolbarBinding toolbar, TextView shareTitle, TextView sharePromoText, TextView code,
                                    View facebookShare, View smsShare, View emailShare, View globalShare, TextView thisOption,
                                    View navigationBarGuideline) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.shareTitle = shareTitle;
        this.sharePromoText = sharePromoText;
        this.code = code;
        this.facebookShare = facebookShare;
        this.smsShare = smsShare;
        this.emailShare = emailShare;
        this.globalShare = globalShare;
        this.thisOption = thisOption;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    /**
     * Returns the view passed to bind itself, not a lookup result.
     */
    public View getRoot() {
        return rootView;
    }

    public static FreeRideFragmentBinding bind(View rootView) {
        // Arguments are evaluated in the order written, so the lookups run from toolbar first to
        // guideline last. Each argument's position must line up with the constructor parameter for
        // the same view.
        return new FreeRideFragmentBinding(
                rootView,
                TitleToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.shareTitle),
                ViewLookup.require(rootView, R.id.sharePromoText),
                ViewLookup.require(rootView, R.id.code),
                ViewLookup.require(rootView, R.id.facebookShare),
                ViewLookup.require(rootView, R.id.smsShare),
                ViewLookup.require(rootView, R.id.emailShare),
                ViewLookup.require(rootView, R.id.globalShare),
                ViewLookup.require(rootView, R.id.thisOption),
                ViewLookup.require(rootView, R.id.navigationBarGuideline));
    }
}
