/*
 * Binds the phone confirmation screen under a RelativeLayout root: the six code fields code1 to
 * code6, the submit card with its label, border and animation, the resend and promo texts, the
 * guideline and the toolbar. The constructor looks up each view with its own require, so the first
 * missing id aborts the bind and no partly filled binding is ever returned.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout phone_confirmation_fragment: the views PhoneConfirmationFragment uses.
 */
public final class PhoneConfirmationFragmentBinding {
    private final RelativeLayout rootView;
    public final View border;
    public final EditText code1;
    public final EditText code2;
    public final EditText code3;
    public final EditText code4;
    public final EditText code5;
    public final EditText code6;
    public final TextView enterPromo;
    public final LottieAnimationView lottie;
    public final View navigationBarGuideline;
    public final TextView resend;
    public final MaterialCardView submit;
    public final TextView submitTextView;
    public final ToolbarBinding toolbar;

    /**
     * Lookups run top to bottom: if code3 is missing, border, code1 and code2 have already been
     * found, but the exception leaves the object unconstructed and its message names code3.
     */
    private PhoneConfirmationFragmentBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.border = require(rootView, R.id.border);
        this.code1 = require(rootView, R.id.code1);
        this.code2 = require(rootView, R.id.code2);
        this.code3 = require(rootView, R.id.code3);
        this.code4 = require(rootView, R.id.code4);
        this.code5 = require(rootView, R.id.code5);
        this.code6 = require(rootView, R.id.code6);
        this.enterPromo = require(rootView, R.id.enterPromo);
        this.lottie = require(rootView, R.id.lottie);
        this.navigationBarGuideline = require(rootView, R.id.navigationBarGuideline);
        this.resend = require(rootView, R.id.resend);
        this.submit = require(rootView, R.id.submit);
        this.submitTextView = require(rootView, R.id.submitTextView);
        // The toolbar is looked up last; ToolbarBinding.bind then requires its title, so a toolbar
        // without one throws from there.
        this.toolbar = ToolbarBinding.bind(require(rootView, R.id.toolbar));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PhoneConfirmationFragmentBinding bind(View rootView) {
        return new PhoneConfirmationFragmentBinding((RelativeLayout) rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
