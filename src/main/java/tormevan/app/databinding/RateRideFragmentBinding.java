/*
 * Holds typed references to the ride-rating screen's views so the screen's code reaches them
 * without searching. bind looks up each view by id under the given root through ViewLookup.require
 * and wraps the toolbar's view in a ToolbarBinding. It then passes everything to a constructor
 * that only stores it, and getRoot returns that same root.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import app.maxmotion.gourban.app.R;
import databinding.ToolbarBinding;
import databinding.ViewLookup;

/** View binding for rate_ride_fragment.xml: the toolbar, what was paid, the stars, the comment, submit and the invite card. */
public final class RateRideFragmentBinding {
    private final View rootView;
    /**
     * Typed as Guideline here, while the promo screen's binding keeps its navigationBarGuideline
     * as a plain View.
     */
    public final Guideline navigationBarGuideline;
    public final ToolbarBinding toolbar;
    public final TextView youPaid;
    public final TextView amount;
    public final TextView paymentInfo;
    public final TextView rateYouRide;
    public final RatingBar priceRating;
    public final EditText comment;
    /**
     * submitButton is the FrameLayout under R.id.submitButton and submit is the TextView under
     * R.id.submit. Both are kept, as are the invite frame and its inviteFriends text.
     */
    public final FrameLayout submitButton;
    public final TextView submit;
    public final FrameLayout invite;
    public final TextView inviteFriends;

    private RateRideFragmentBinding(View rootView, Guideline navigationBarGuideline, ToolbarBinding toolbar, TextView youPaid, TextView amount, TextView paymentInfo, TextView rateYouRide, RatingBar priceRating, EditText comment, FrameLayout submitButton, TextView submit, FrameLayout invite, TextView inviteFriends) {
        this.rootView = rootView;
        this.navigationBarGuideline = navigationBarGuideline;
        this.toolbar = toolbar;
        this.youPaid = youPaid;
        this.amount = amount;
        this.paymentInfo = paymentInfo;
        this.rateYouRide = rateYouRide;
        this.priceRating = priceRating;
        this.comment = comment;
        this.submitButton = submitButton;
        this.submit = submit;
        this.invite = invite;
        this.inviteFriends = inviteFriends;
    }

    public View getRoot() {
        return rootView;
    }

    public static RateRideFragmentBinding bind(View rootView) {
        // Arguments follow the constructor's parameter order, so a new view must be added at the
        // same place in both lists, or it lands in the wrong field. The toolbar's view is passed
        // on to ToolbarBinding.bind and is not stored itself.
        return new RateRideFragmentBinding(rootView,
                ViewLookup.require(rootView, R.id.navigationBarGuideline),
                ToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.youPaid),
                ViewLookup.require(rootView, R.id.amount),
                ViewLookup.require(rootView, R.id.paymentInfo),
                ViewLookup.require(rootView, R.id.rateYouRide),
                ViewLookup.require(rootView, R.id.priceRating),
                ViewLookup.require(rootView, R.id.comment),
                ViewLookup.require(rootView, R.id.submitButton),
                ViewLookup.require(rootView, R.id.submit),
                ViewLookup.require(rootView, R.id.invite),
                ViewLookup.require(rootView, R.id.inviteFriends));
    }
}
