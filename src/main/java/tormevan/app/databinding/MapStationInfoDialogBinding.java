/*
 * Binds the station info dialog. bind resolves five required children of a LinearLayout root in
 * this order: the title, the slots, the two RecyclerViews and the navigate text. It fails on the
 * first missing one, then casts the root and stores them all. The constructor is private, so every
 * binding comes from bind and holds no null view.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.maxmotion.gourban.app.R;

/** View binding for map_station_info_dialog.xml: stationTitle, stationSlots, vehicleListFix, vehicles, navigate. */
public final class MapStationInfoDialogBinding {
    private final LinearLayout rootView;
    public final TextView stationTitle;
    public final TextView stationSlots;
    /**
     * vehicleListFix and vehicles are both RecyclerViews with separate IDs. Neither is configured
     * here, so adapters and layout managers must be set by whoever uses the binding.
     */
    public final RecyclerView vehicleListFix;
    public final RecyclerView vehicles;
    public final TextView navigate;

    private MapStationInfoDialogBinding(LinearLayout rootView, TextView stationTitle, TextView stationSlots, RecyclerView vehicleListFix, RecyclerView vehicles, TextView navigate) {
        this.rootView = rootView;
        this.stationTitle = stationTitle;
        this.stationSlots = stationSlots;
        this.vehicleListFix = vehicleListFix;
        this.vehicles = vehicles;
        this.navigate = navigate;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup is followed by its own null check before the next one, so with both stationSlots
     * and navigate missing, only stationSlots is named in the exception.
     */
    public static MapStationInfoDialogBinding bind(View rootView) {
        TextView stationTitle = rootView.findViewById(R.id.stationTitle);
        if (stationTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stationTitle));
        }
        TextView stationSlots = rootView.findViewById(R.id.stationSlots);
        if (stationSlots == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stationSlots));
        }
        RecyclerView vehicleListFix = rootView.findViewById(R.id.vehicleListFix);
        if (vehicleListFix == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleListFix));
        }
        RecyclerView vehicles = rootView.findViewById(R.id.vehicles);
        if (vehicles == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicles));
        }
        TextView navigate = rootView.findViewById(R.id.navigate);
        if (navigate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.navigate));
        }
        // Casting last means a root that is not a LinearLayout fails with ClassCastException only
        // when all five children exist.
        return new MapStationInfoDialogBinding((LinearLayout) rootView, stationTitle, stationSlots, vehicleListFix, vehicles, navigate);
    }
}
