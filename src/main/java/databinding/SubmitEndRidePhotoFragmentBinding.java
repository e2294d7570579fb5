/*
 * Collects the end-of-ride photo screen's views and its root into one holder whose fields never
 * change. bind does every lookup through ViewLookup.require while it evaluates the constructor's
 * arguments, so a holder exists only when all twelve views and the toolbar's title were found; the
 * private constructor itself only copies.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import app.maxmotion.gourban.app.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import databinding.ToolbarBinding;
import databinding.ViewLookup;

/** View binding for submit_end_ride_photo_fragment.xml: the photo, what it should show, submit (with its border, label and progress) and retake. */
public final class SubmitEndRidePhotoFragmentBinding {
    /**
     * The root is kept as a plain View, so bind takes any root type without a cast.
     */
    private final View rootView;
    public final ToolbarBinding toolbar;
    public final ImageView photo;
    public final TextView shouldSee;
    public final TextView scooterParked;
    public final TextView scooterLocked;
    public final MaterialCardView submit;
    public final View border;
    public final TextView createAccountTextView;
    public final LottieAnimationView lottie;
    public final LinearLayout retake;
    public final TextView retakeLabel;
    public final Guideline navigationBarGuideline;

    private SubmitEndRidePhotoFragmentBinding(View rootView, ToolbarBinding toolbar, ImageView photo, TextView shouldSee, TextView scooterParked, TextView scooterLocked, MaterialCardView submit, View border, TextView createAccountTextView, LottieAnimationView lottie, LinearLayout retake, TextView retakeLabel, Guideline navigationBarGuideline) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.photo = photo;
        this.shouldSee = shouldSee;
        this.scooterParked = scooterParked;
        this.scooterLocked = scooterLocked;
        this.submit = submit;
        this.border = border;
        this.createAccountTextView = createAccountTextView;
        this.lottie = lottie;
        this.retake = retake;
        this.retakeLabel = retakeLabel;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    public static SubmitEndRidePhotoFragmentBinding bind(View rootView) {
        // Java evaluates these arguments left to right, so the toolbar and its title are checked
        // first and the navigation bar guideline last, and the first missing id's exception stops
        // the rest. Each require's type is inferred from the constructor parameter in the same
        // position, so a view of the wrong type fails there with ClassCastException.
        return new SubmitEndRidePhotoFragmentBinding(rootView,
                ToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.photo),
                ViewLookup.require(rootView, R.id.shouldSee),
                ViewLookup.require(rootView, R.id.scooterParked),
                ViewLookup.require(rootView, R.id.scooterLocked),
                ViewLookup.require(rootView, R.id.submit),
                ViewLookup.require(rootView, R.id.border),
                ViewLookup.require(rootView, R.id.createAccountTextView),
                ViewLookup.require(rootView, R.id.lottie),
                ViewLookup.require(rootView, R.id.retake),
                ViewLookup.require(rootView, R.id.retakeLabel),
                ViewLookup.require(rootView, R.id.navigationBarGuideline));
    }
}
