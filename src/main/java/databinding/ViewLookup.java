/*
 * Holds one shared static lookup that fails loudly; the private constructor keeps the class from
 * being instantiated.
 */
package databinding;

import android.view.View;

/** What the hand-written view bindings share: finding a view they need by its id. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view [id] under [root]; a layout without it is an error. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked, so a wrong target type fails at the caller's assignment.
        return (T) view;
    }
}
