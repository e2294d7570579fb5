/*
 * Holds typed references to the promo-code screen's views, found once under a root view so the
 * screen's code need not search for them again. bind is the only way to build one: it looks up
 * each view by id and binds the nested toolbar through ScreenToolbarBinding.bind on the toolbar's
 * view. getRoot hands back the same root that was passed in.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.maxmotion.gourban.app.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for promo_code_fragment.xml: the toolbar, the code field, the submit button with its
 * label and loading animation, and the guideline kept above the navigation bar.
 */
public final class PromoCodeFragmentBinding {
    private final View rootView;
    public final ScreenToolbarBinding toolbar;
    public final TextView enterPromo;
    public final EditText promo;
    public final View submit;
    public final TextView submitTextView;
    public final LottieAnimationView lottie;
    public final View navigationBarGuideline;

    private PromoCodeFragmentBinding(View rootView, ScreenToolbarBinding toolbar, TextView enterPromo, EditText promo, View submit,
                                     TextView submitTextView, LottieAnimationView lottie, View navigationBarGuideline) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.enterPromo = enterPromo;
        this.promo = promo;
        this.submit = submit;
        this.submitTextView = submitTextView;
        this.lottie = lottie;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    public static PromoCodeFragmentBinding bind(View rootView) {
        // findViewById returns null for an id that is absent from the layout, and that null is
        // stored as it is. For the toolbar, the null is passed to ScreenToolbarBinding.bind, which
        // calls findViewById on it. findViewById infers its type from each parameter, so a view of
        // another class under an id throws ClassCastException here.
        return new PromoCodeFragmentBinding(rootView, ScreenToolbarBinding.bind(rootView.findViewById(R.id.toolbar)),
                rootView.findViewById(R.id.enterPromo), rootView.findViewById(R.id.promo), rootView.findViewById(R.id.submit),
                rootView.findViewById(R.id.submitTextView), rootView.findViewById(R.id.lottie),
                rootView.findViewById(R.id.navigationBarGuideline));
    }
}
