/*
 * Holds typed references to the start-ride screen's views: the list of steps, the empty view with
 * its placeholder picture and text, the bottom area with the chat link, and the unlock card with
 * its label and animation. bind looks up every view by id through ViewLookup.require, in the
 * constructor's parameter order, and wraps the toolbar's view in a ToolbarBinding. The constructor
 * only stores what it is given.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import app.maxmotion.gourban.app.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import databinding.ToolbarBinding;
import databinding.ViewLookup;

/** View binding for start_ride_fragment.xml: the how-to steps or their placeholder, the support link and the unlock button. */
public final class StartRideFragmentBinding {
    private final View rootView;
    public final ToolbarBinding toolbar;
    /**
     * Both listContainer and emptyView are bound every time, whichever of them the screen shows.
     */
    public final LinearLayout listContainer;
    public final RelativeLayout emptyView;
    public final ImageView placeHolder;
    public final TextView tutorialNotAvailable;
    public final View blur;
    public final LinearLayout bottom;
    public final TextView chatUs;
    public final MaterialCardView unlock;
    public final View border;
    /**
     * The unlock card's label keeps the id createAccountTextView, the same id name the register
     * layout uses. R.id names are shared across an app's layouts, so the lookup finds whichever
     * view carries it under this root.
     */
    public final TextView createAccountTextView;
    public final LottieAnimationView lottie;
    public final Guideline navigationBarGuideline;

    private StartRideFragmentBinding(View rootView, ToolbarBinding toolbar, LinearLayout listContainer, RelativeLayout emptyView, ImageView placeHolder, TextView tutorialNotAvailable, View blur, LinearLayout bottom, TextView chatUs, MaterialCardView unlock, View border, TextView createAccountTextView, LottieAnimationView lottie, Guideline navigationBarGuideline) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.listContainer = listContainer;
        this.emptyView = emptyView;
        this.placeHolder = placeHolder;
        this.tutorialNotAvailable = tutorialNotAvailable;
        this.blur = blur;
        this.bottom = bottom;
        this.chatUs = chatUs;
        this.unlock = unlock;
        this.border = border;
        this.createAccountTextView = createAccountTextView;
        this.lottie = lottie;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    public static StartRideFragmentBinding bind(View rootView) {
        // Arguments must stay in the constructor's parameter order. A view moved in one list but
        // not the other lands in the wrong field.
        return new StartRideFragmentBinding(rootView,
                ToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.listContainer),
                ViewLookup.require(rootView, R.id.emptyView),
                ViewLookup.require(rootView, R.id.placeHolder),
                ViewLookup.require(rootView, R.id.tutorialNotAvailable),
                ViewLookup.require(rootView, R.id.blur),
                ViewLookup.require(rootView, R.id.bottom),
                ViewLookup.require(rootView, R.id.chatUs),
                ViewLookup.require(rootView, R.id.unlock),
                ViewLookup.require(rootView, R.id.border),
                ViewLookup.require(rootView, R.id.createAccountTextView),
                ViewLookup.require(rootView, R.id.lottie),
                ViewLookup.require(rootView, R.id.navigationBarGuideline));
    }
}
