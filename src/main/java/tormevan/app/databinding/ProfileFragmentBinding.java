/*
 * Binds the profile layout. The constructor resolves fourteen views of a LinearLayout root through
 * ViewLookup.require and builds the nested toolbar binding last, while bind only casts the root
 * and constructs. Every field is final and set in the constructor, so a binding exists only once
 * every lookup has returned.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import databinding.ToolbarBinding;
import databinding.ViewLookup;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout profile_fragment: the views ProfileFragment uses.
 */
public final class ProfileFragmentBinding {
    private final LinearLayout rootView;
    public final EditText name;
    public final EditText email;
    public final TextView phone;
    public final TextView marketingLabel;
    public final TextView save;
    public final TextView language;
    public final TextView legalDocuments;
    public final TextView docVerify;
    public final View docVerifyLine;
    public final TextView deleteCard;
    /**
     * docVerifyLine and line are separate plain Views; nothing here links their visibility to
     * docVerify, deleteCard or any other field.
     */
    public final View line;
    public final TextView logout;
    public final TextView deleteAccount;
    public final View navigationBarGuideline;
    public final ToolbarBinding toolbar;

    private ProfileFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.name = ViewLookup.require(rootView, R.id.name);
        this.email = ViewLookup.require(rootView, R.id.email);
        this.phone = ViewLookup.require(rootView, R.id.phone);
        this.marketingLabel = ViewLookup.require(rootView, R.id.marketingLabel);
        this.save = ViewLookup.require(rootView, R.id.save);
        this.language = ViewLookup.require(rootView, R.id.language);
        this.legalDocuments = ViewLookup.require(rootView, R.id.legalDocuments);
        this.docVerify = ViewLookup.require(rootView, R.id.docVerify);
        this.docVerifyLine = ViewLookup.require(rootView, R.id.docVerifyLine);
        this.deleteCard = ViewLookup.require(rootView, R.id.deleteCard);
        this.line = ViewLookup.require(rootView, R.id.line);
        this.logout = ViewLookup.require(rootView, R.id.logout);
        this.deleteAccount = ViewLookup.require(rootView, R.id.deleteAccount);
        this.navigationBarGuideline = ViewLookup.require(rootView, R.id.navigationBarGuideline);
        // The toolbar is bound after all other fields, so a failing lookup among them stops
        // construction before ToolbarBinding.bind runs.
        this.toolbar = ToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfileFragmentBinding bind(View rootView) {
        // The cast runs before the constructor, so a root that is not a LinearLayout fails with
        // ClassCastException before any lookup.
        return new ProfileFragmentBinding((LinearLayout) rootView);
    }
}
