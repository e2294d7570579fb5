package app.support2;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;

/**
 * Shared helpers the screens and data classes call statically. Only the members that code in the
 * build calls are here.
 */
public final class RideScreenUtils {
    private RideScreenUtils() {
    }

    /**
     * Equality that accepts nulls on either side: two nulls are equal, a null and a non-null are
     * not, otherwise the first value's equals decides.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(Object first, Object second) {
        return equalsNullSafe(first, second);
    }

    /**
     * Reads a response body with the given adapter: the value the JSON holds, or null for a JSON
     * null. A body the adapter can't read throws.
     */
    public static Object parseResponse(JsonAdapter<?> adapter, String body) throws IOException {
        return adapter.fromJson(body);
    }

    /**
     * The loading placeholder box (compiled-form composable: modifier, composer, changed bits,
     * defaults). Compose is a renderer here, so it draws nothing.
     */
    public static void placeholder(Object modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** The sharing map's vehicle marker drawing (app.ride2's drawVehicleMarker), as Java callers call it. */
    public static void drawVehicleMarker(app.maps.CaptureRequest2 marker, android.content.Context context, tormevan.rider.data.vehicle.Vehicle vehicle,
            float zoomLevel, String label, boolean establishedWaitingState) {
        app.ride2.VehicleMarkersKt.drawVehicleMarker(marker, context, vehicle, zoomLevel, label, establishedWaitingState);
    }

    /** How far a shared vehicle is from [location], in metres (app.ride2's distanceToVehicle). */
    public static float distanceToVehicle(tormevan.rider.data.vehicle.Vehicle vehicle, android.location.Location location) {
        return app.ride2.VehicleMarkersKt.distanceToVehicle(vehicle, location);
    }

    /** Whether a ride type is the one named (plain string equality, nulls allowed). */
    public static boolean matches(Object value, Object name) {
        return equalsNullSafe(value, name);
    }
}
