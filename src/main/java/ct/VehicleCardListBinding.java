/*
 * Wraps an already inflated root view as a LinearLayout so callers can reach it through getRoot;
 * bind only casts, so a root of another type fails with ClassCastException.
 */
package ct;

import android.view.View;
import android.widget.LinearLayout;

import app.maxmotion.gourban.app.R;

/** View binding for vehicle_card_list.xml: its root, the list of the rider's vehicles. */
public final class VehicleCardListBinding {
    private final LinearLayout rootView;

    private VehicleCardListBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static VehicleCardListBinding bind(View rootView) {
        return new VehicleCardListBinding((LinearLayout) rootView);
    }
}
