/*
 * Gathers static helpers for Java and Kotlin callers: null-tolerant equality (equalsNullSafe, with
 * areEqual and matches reaching the same result), Moshi parsing of a response body, and methods
 * that forward to app.ride2's VehicleMarkersKt and to app.common.UiExtensions. The remaining
 * methods are screen entry points, each taking a view model, a Composer, changed bits and
 * defaults.
 */
package app.support2;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;

/**
 * Shared helpers the screens and data classes call statically. Only the members that code in the
 * build calls are here.
 */
public final class RideScreenUtils {
    /**
     * The private constructor leaves the class static-only, since nothing outside can create an
     * instance.
     */
    private RideScreenUtils() {
    }

    /**
     * Equality that accepts nulls on either side: two nulls are equal, a null and a non-null are
     * not, otherwise the first value's equals decides.
     */
    /**
     * The Compose version's input field (style, label, click, value change, enabled, value; composer,
     * changed bits), written from its caller (app.map2.IconScreenContent): shows its value.
     */
    public static void inputField(app.ui.input.InputStyle style, Object label, kotlin.jvm.functions.Function0 onClick,
                                  kotlin.jvm.functions.Function1 onValueChange, boolean enabled, String value,
                                  androidx.compose.runtime.Composer composer, int changed) {
        R6.w4_2.E(value, composer, changed);
    }

    /**
     * Worked cases: (null, null) gives true, (null, "a") gives false, and ("a", null) calls
     * "a".equals(null), which gives false.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        // The null test on first has to come before equals, because calling equals on a null first
        // would throw NullPointerException.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Delegates to equalsNullSafe, so the two always agree for every pair of inputs.
     */
    public static boolean areEqual(Object first, Object second) {
        return equalsNullSafe(first, second);
    }

    /**
     * Reads a response body with the given adapter: the value the JSON holds, or null for a JSON
     * null. A body the adapter can't read throws.
     */
    public static Object parseResponse(JsonAdapter<?> adapter, String body) throws IOException {
        // JSON that is not well formed surfaces as an IOException (Moshi's JsonEncodingException).
        // Well-formed JSON whose shape does not fit the adapter's type throws Moshi's unchecked
        // JsonDataException instead.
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
        // Every argument passes through unchanged, and any exception from the Kotlin function
        // reaches the Java caller as is.
        app.ride2.VehicleMarkersKt.drawVehicleMarker(marker, context, vehicle, zoomLevel, label, establishedWaitingState);
    }

    /** How far a shared vehicle is from [location], in metres (app.ride2's distanceToVehicle). */
    public static float distanceToVehicle(tormevan.rider.data.vehicle.Vehicle vehicle, android.location.Location location) {
        // No rounding or unit change happens here; the float is returned exactly as
        // distanceToVehicle gives it.
        return app.ride2.VehicleMarkersKt.distanceToVehicle(vehicle, location);
    }

    /** Whether a ride type is the one named (plain string equality, nulls allowed). */
    public static boolean matches(Object value, Object name) {
        // This is exact equality, not a prefix or case-insensitive match: e.g. "Scooter" against
        // "scooter" gives false.
        return equalsNullSafe(value, name);
    }

    /*
     * The Compose version's screens by their view model, in compiled form (view model, composer,
     * changed bits, defaults), as app.talmetra.FeedbackContentLambda calls them (written from it).
     * The first commit lacks their content: they draw nothing.
     */
    public static void rateRideDialog(app.rating.RateRideViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void calendar(app.rental.booking.RentCalendarViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void carList(app.rental.carlist.RentalCarListViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void launchInScope(app.launch.LaunchViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** The start-ride screen (app.common.UiExtensions' one). */
    public static void startRideScreen(app.startride.StartRideViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A Kotlin object's members are reached from Java through its INSTANCE field. All four
        // arguments pass on unchanged.
        app.common.UiExtensions.INSTANCE.startRideScreen(viewModel, composer, changed, defaults);
    }

    public static void settingsScreen(app.navigation.routes.SettingsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void paymentScreen(app.payment.PaymentViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void taxiScreen(app.taxi.nav.TaxiViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void subscriptionScreen(tormevan.app.features.subscription.SubscriptionViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void webPaymentScreen(app.webpayment.WebPaymentViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void payScreen(app.taxi.nav.PaymentViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
