/*
 * Binds the vehicle pricing dialog. bind resolves the title, the close area, the progress bar and
 * the two text blocks under a LinearLayout root, throws NullPointerException on the first missing
 * one, and hands them to a private constructor. Callers get the views from the public final fields
 * and the root from getRoot. Nothing here sets text, visibility or listeners.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/** View binding for map_vehicle_card_pricing_dialog.xml: title, closeClickArea, loadingIndicator, fees, additionalInfo. */
public final class MapVehicleCardPricingDialogBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView closeClickArea;
    public final ProgressBar loadingIndicator;
    public final TextView fees;
    public final TextView additionalInfo;

    private MapVehicleCardPricingDialogBinding(LinearLayout rootView, TextView title, TextView closeClickArea, ProgressBar loadingIndicator, TextView fees, TextView additionalInfo) {
        this.rootView = rootView;
        this.title = title;
        this.closeClickArea = closeClickArea;
        this.loadingIndicator = loadingIndicator;
        this.fees = fees;
        this.additionalInfo = additionalInfo;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById searches only rootView and its descendants, so a title from another layout that
     * is not attached under this root cannot be picked up, even though other bindings use the same
     * ID name.
     */
    public static MapVehicleCardPricingDialogBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView closeClickArea = rootView.findViewById(R.id.closeClickArea);
        if (closeClickArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.closeClickArea));
        }
        ProgressBar loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
        if (loadingIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loadingIndicator));
        }
        // Example: with fees missing, title, closeClickArea and loadingIndicator are found first,
        // then the exception names fees, and additionalInfo is never looked up.
        TextView fees = rootView.findViewById(R.id.fees);
        if (fees == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fees));
        }
        TextView additionalInfo = rootView.findViewById(R.id.additionalInfo);
        if (additionalInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.additionalInfo));
        }
        // The root is cast only after all five lookups pass. A root of another type raises
        // ClassCastException rather than the missing-view NullPointerException.
        return new MapVehicleCardPricingDialogBinding((LinearLayout) rootView, title, closeClickArea, loadingIndicator, fees, additionalInfo);
    }
}
