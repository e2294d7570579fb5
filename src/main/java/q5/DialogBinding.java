/*
 * Binds the dialog layout's five TextViews once, so callers use fields instead of repeated
 * lookups. inflate creates the layout, attaches it to the parent if asked, and hands its root to
 * bind. bind finds each view by id and fails before building anything if any view is missing, so a
 * binding is never partly filled.
 */
package q5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout dialog.
 */
public final class DialogBinding {
    /**
     * This field is private and read only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView dialogIcon;
    public final TextView dialogTitle;
    public final TextView dialogDescription;
    public final TextView middleButton;
    public final TextView bottomButton;

    private DialogBinding(LinearLayout rootView, TextView dialogIcon, TextView dialogTitle, TextView dialogDescription,
            TextView middleButton, TextView bottomButton) {
        this.rootView = rootView;
        this.dialogIcon = dialogIcon;
        this.dialogTitle = dialogTitle;
        this.dialogDescription = dialogDescription;
        this.middleButton = middleButton;
        this.bottomButton = bottomButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            // With attachToParent set, the root is added as the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View rootView) {
        TextView dialogIcon = rootView.findViewById(R.id.dialogIcon);
        TextView dialogTitle = rootView.findViewById(R.id.dialogTitle);
        TextView dialogDescription = rootView.findViewById(R.id.dialogDescription);
        TextView middleButton = rootView.findViewById(R.id.middleButton);
        TextView bottomButton = rootView.findViewById(R.id.bottomButton);
        // If any of the five ids is absent, a NullPointerException with this message is thrown.
        if (dialogIcon == null || dialogTitle == null || dialogDescription == null || middleButton == null || bottomButton == null) {
            throw new NullPointerException("Missing required view in dialog");
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new DialogBinding((LinearLayout) rootView, dialogIcon, dialogTitle, dialogDescription, middleButton, bottomButton);
    }
}
