/*
 * Holds typed references to the registration screen's views. bind casts the root to
 * RelativeLayout. The constructor then looks up every view through the file's own require, which
 * fails at once when an id is not found rather than leaving a null field. The fields are final and
 * set once.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout register_fragment: the views RegisterFragment uses.
 */
public final class RegisterFragmentBinding {
    private final RelativeLayout rootView;
    public final CheckBox agreeMarketing;
    public final MaterialCardView createAccount;
    public final TextView createAccountTextView;
    public final ShapeableImageView flag;
    public final FrameLayout flagContainer;
    public final View navigationBarGuideline;
    public final TextView phoneCode;
    public final EditText phoneNumber;
    public final EditText registerEmail;
    public final EditText registerName;
    public final TextView registrationLabel;
    public final View statusBarGuideline;

    private RegisterFragmentBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order and the first id not found throws, so no half-built binding
        // is ever returned.
        this.agreeMarketing = require(rootView, R.id.agreeMarketing);
        this.createAccount = require(rootView, R.id.createAccount);
        this.createAccountTextView = require(rootView, R.id.createAccountTextView);
        this.flag = require(rootView, R.id.flag);
        this.flagContainer = require(rootView, R.id.flagContainer);
        this.navigationBarGuideline = require(rootView, R.id.navigationBarGuideline);
        this.phoneCode = require(rootView, R.id.phoneCode);
        this.phoneNumber = require(rootView, R.id.phoneNumber);
        this.registerEmail = require(rootView, R.id.registerEmail);
        this.registerName = require(rootView, R.id.registerName);
        this.registrationLabel = require(rootView, R.id.registrationLabel);
        this.statusBarGuideline = require(rootView, R.id.statusBarGuideline);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RegisterFragmentBinding bind(View rootView) {
        // The cast throws ClassCastException when the layout's root is not a RelativeLayout,
        // before any view is looked up.
        return new RegisterFragmentBinding((RelativeLayout) rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        // findViewById searches the root and its descendants and returns null when no view carries
        // the id.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its package:type/name form for the message. For
            // example, a lost R.id.flag is reported by that name instead of by its number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked: the field a result is assigned to picks T, so a view of another
        // class fails with ClassCastException at that assignment, not here.
        return (T) view;
    }
}
