/*
 * Binds the login layout by resolving thirteen required children of a RelativeLayout root inside
 * the constructor itself, through a private generic require helper. bind only casts the root and
 * constructs, so any missing view aborts construction and no partial binding escapes. Fields are
 * assigned in the order written, which decides which missing view is reported first.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout login_fragment: the views LoginFragment uses.
 */
public final class LoginFragmentBinding {
    private final RelativeLayout rootView;
    public final View border;
    public final MaterialCardView createAccount;
    public final TextView createAccountTextView;
    public final ShapeableImageView flag;
    public final FrameLayout flagContainer;
    public final TextView haveAccount;
    public final View navigationBarGuideline;
    public final TextView phoneCode;
    public final EditText phoneNumber;
    public final TextView registrationLabel;
    public final TextView signUpButton;
    public final View statusBarGuideline;
    public final ImageView waves;

    private LoginFragmentBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.border = require(rootView, R.id.border);
        this.createAccount = require(rootView, R.id.createAccount);
        this.createAccountTextView = require(rootView, R.id.createAccountTextView);
        this.flag = require(rootView, R.id.flag);
        this.flagContainer = require(rootView, R.id.flagContainer);
        this.haveAccount = require(rootView, R.id.haveAccount);
        this.navigationBarGuideline = require(rootView, R.id.navigationBarGuideline);
        this.phoneCode = require(rootView, R.id.phoneCode);
        this.phoneNumber = require(rootView, R.id.phoneNumber);
        this.registrationLabel = require(rootView, R.id.registrationLabel);
        this.signUpButton = require(rootView, R.id.signUpButton);
        this.statusBarGuideline = require(rootView, R.id.statusBarGuideline);
        this.waves = require(rootView, R.id.waves);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LoginFragmentBinding bind(View rootView) {
        // The cast comes before the constructor runs, so a root that is not a RelativeLayout fails
        // with ClassCastException before any child is looked up.
        return new LoginFragmentBinding((RelativeLayout) rootView);
    }

    /**
     * T is erased to View, so the cast inside require checks nothing and never fails here. A view
     * of the wrong class fails with ClassCastException at the field assignment in the constructor
     * instead, for example if R.id.phoneNumber were a plain TextView rather than an EditText.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric ID into a name of the form package:id/waves, so
            // the message names the missing view instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
