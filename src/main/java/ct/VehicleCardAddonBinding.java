/*
 * Gives one add-on row its title and price text views, each checked in turn under a LinearLayout
 * root.
 */
package ct;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/** View binding for vehicle_card_addon.xml: addonTitle, addonPrice. */
public final class VehicleCardAddonBinding {
    private final LinearLayout rootView;
    public final TextView addonTitle;
    public final TextView addonPrice;

    private VehicleCardAddonBinding(LinearLayout rootView, TextView addonTitle, TextView addonPrice) {
        this.rootView = rootView;
        this.addonTitle = addonTitle;
        this.addonPrice = addonPrice;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static VehicleCardAddonBinding bind(View rootView) {
        TextView addonTitle = rootView.findViewById(R.id.addonTitle);
        // A missing addonTitle throws before addonPrice is sought, so the message names the first
        // id that is absent.
        if (addonTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.addonTitle));
        }
        TextView addonPrice = rootView.findViewById(R.id.addonPrice);
        if (addonPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.addonPrice));
        }
        // The LinearLayout cast comes last, after both children are found; a root of any other
        // type throws ClassCastException here.
        return new VehicleCardAddonBinding((LinearLayout) rootView, addonTitle, addonPrice);
    }
}
