/*
 * Binds one station vehicle row: bind finds the name and battery texts under a LinearLayout root
 * and throws on the first missing one. It returns a binding whose getRoot gives the row view back.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/** View binding for map_station_vehicle_item.xml: stationVehicleName, stationVehicleBattery. */
public final class MapStationVehicleItemBinding {
    private final LinearLayout rootView;
    public final TextView stationVehicleName;
    public final TextView stationVehicleBattery;

    private MapStationVehicleItemBinding(LinearLayout rootView, TextView stationVehicleName, TextView stationVehicleBattery) {
        this.rootView = rootView;
        this.stationVehicleName = stationVehicleName;
        this.stationVehicleBattery = stationVehicleBattery;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The name is checked before the battery, so a row missing both reports stationVehicleName.
     * The root cast runs after both lookups and raises ClassCastException for a root of another
     * type.
     */
    public static MapStationVehicleItemBinding bind(View rootView) {
        TextView stationVehicleName = rootView.findViewById(R.id.stationVehicleName);
        if (stationVehicleName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stationVehicleName));
        }
        TextView stationVehicleBattery = rootView.findViewById(R.id.stationVehicleBattery);
        if (stationVehicleBattery == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stationVehicleBattery));
        }
        return new MapStationVehicleItemBinding((LinearLayout) rootView, stationVehicleName, stationVehicleBattery);
    }
}
