/*
 * Looks up the input dialog's views once, at bind time, and keeps them as public fields, so
 * InputDialog reads them without searching the tree again.
 */
package dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import databinding.ViewLookup;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout input_dialog: the views InputDialog uses.
 */
public final class InputDialogBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextInputLayout inputLayout;
    public final EditText inputField;
    public final ProgressBar progress;
    public final TextView positive;
    public final TextView negative;

    /**
     * Every view goes through ViewLookup.require in this order; the constructor is private, so
     * bind is the only way to build a binding.
     */
    private InputDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = ViewLookup.require(rootView, R.id.title);
        this.inputLayout = ViewLookup.require(rootView, R.id.inputLayout);
        this.inputField = ViewLookup.require(rootView, R.id.inputField);
        this.progress = ViewLookup.require(rootView, R.id.progress);
        this.positive = ViewLookup.require(rootView, R.id.positive);
        this.negative = ViewLookup.require(rootView, R.id.negative);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static InputDialogBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root view is a LinearLayout, which is what
        // the inflated input_dialog layout must have at its root.
        return new InputDialogBinding((LinearLayout) rootView);
    }
}
