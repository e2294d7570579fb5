/*
 * Gives the map filter dialog typed access to its header, its vehicle type list and its parking
 * and station toggles, all looked up by id under a LinearLayout root. bind checks each view in
 * turn and stops at the first one that is missing. Only then does it cast the root and hand the
 * views to the private constructor, in the same order as the fields.
 */
package ct;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.maxmotion.gourban.app.R;

/** View binding for map_filter_dialog.xml: title, selectedFilterCountBg, selectedFilterCount, clearAll, close, vehicleTypes, showParkingDivider, showParkingLabel, showParkingSwitch, showStationLabel, showStationSwitch. */
public final class MapFilterDialogBinding {
    /**
     * Typed as LinearLayout, so getRoot can hand back the layout type without a cast by the
     * caller.
     */
    private final LinearLayout rootView;
    public final TextView title;
    public final FrameLayout selectedFilterCountBg;
    public final TextView selectedFilterCount;
    public final TextView clearAll;
    public final TextView close;
    /**
     * This binding only finds the RecyclerView; it sets no adapter or layout manager on it.
     */
    public final RecyclerView vehicleTypes;
    public final View showParkingDivider;
    public final TextView showParkingLabel;
    public final Switch showParkingSwitch;
    public final TextView showStationLabel;
    public final Switch showStationSwitch;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every field is
     * then non-null.
     */
    private MapFilterDialogBinding(LinearLayout rootView, TextView title, FrameLayout selectedFilterCountBg, TextView selectedFilterCount, TextView clearAll, TextView close, RecyclerView vehicleTypes, View showParkingDivider, TextView showParkingLabel, Switch showParkingSwitch, TextView showStationLabel, Switch showStationSwitch) {
        this.rootView = rootView;
        this.title = title;
        this.selectedFilterCountBg = selectedFilterCountBg;
        this.selectedFilterCount = selectedFilterCount;
        this.clearAll = clearAll;
        this.close = close;
        this.vehicleTypes = vehicleTypes;
        this.showParkingDivider = showParkingDivider;
        this.showParkingLabel = showParkingLabel;
        this.showParkingSwitch = showParkingSwitch;
        this.showStationLabel = showStationLabel;
        this.showStationSwitch = showStationSwitch;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MapFilterDialogBinding bind(View rootView) {
        // findViewById searches rootView and its whole subtree and returns null when no view has
        // the id. Assigning the result to a TextView local throws ClassCastException if the view
        // found is of another type.
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            // The message gives the id's resource name, so a layout that lost a view fails here
            // with a readable cause instead of later inside a listener.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        FrameLayout selectedFilterCountBg = rootView.findViewById(R.id.selectedFilterCountBg);
        if (selectedFilterCountBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.selectedFilterCountBg));
        }
        TextView selectedFilterCount = rootView.findViewById(R.id.selectedFilterCount);
        if (selectedFilterCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.selectedFilterCount));
        }
        TextView clearAll = rootView.findViewById(R.id.clearAll);
        if (clearAll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.clearAll));
        }
        TextView close = rootView.findViewById(R.id.close);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close));
        }
        // Each check runs before the next lookup, so if both vehicleTypes and showParkingSwitch
        // are missing, the exception names vehicleTypes, the earlier one.
        RecyclerView vehicleTypes = rootView.findViewById(R.id.vehicleTypes);
        if (vehicleTypes == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleTypes));
        }
        View showParkingDivider = rootView.findViewById(R.id.showParkingDivider);
        if (showParkingDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.showParkingDivider));
        }
        TextView showParkingLabel = rootView.findViewById(R.id.showParkingLabel);
        if (showParkingLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.showParkingLabel));
        }
        // The local is android.widget.Switch, so a layout using a switch class that does not
        // extend it fails this typed assignment.
        Switch showParkingSwitch = rootView.findViewById(R.id.showParkingSwitch);
        if (showParkingSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.showParkingSwitch));
        }
        TextView showStationLabel = rootView.findViewById(R.id.showStationLabel);
        if (showStationLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.showStationLabel));
        }
        Switch showStationSwitch = rootView.findViewById(R.id.showStationSwitch);
        if (showStationSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.showStationSwitch));
        }
        // The cast comes after all lookups, so a root that is not a LinearLayout throws
        // ClassCastException only once every child id has been found.
        return new MapFilterDialogBinding((LinearLayout) rootView, title, selectedFilterCountBg, selectedFilterCount, clearAll, close, vehicleTypes, showParkingDivider, showParkingLabel, showParkingSwitch, showStationLabel, showStationSwitch);
    }
}
