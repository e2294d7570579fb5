// Stand-in for a minifier-merged class of the Compose version under R6.S4_2: each part's section holds the members its callers use.
package R6;

public final class S4_2 {
    private S4_2() {
    }

    // part: sharing
    /** The scan-code screen's route (AppHelpers.buildScanCodeRoute). */
    public static app.navigation2.NavigateToDestination J(tormevan.app.ui.screens.codescan.ScanCodeArgs args) {
        return app.support2.AppHelpers.INSTANCE.buildScanCodeRoute(args);
    }

    // part: compose
    /** Outside screens of their callbacks and states (composer, changed bits, defaults): drawn by nothing. */
    public static void h(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, Jf.a_2 state, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void d(P3.r_2 navController, P3.BackStackEntry entry, Of.n_2 state, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    public static void a(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onChange, Ag.b_2 state, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** The confirm dialog of app.dialog3 (its view model, composer, changed bits, defaults). */
    public static void b(app.dialog3.KeyBuilder viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.support2.ErrorDialogsKt.ConfirmDialog(viewModel, composer, changed, defaults);
    }

    /** A ride's line in the ride history (AppHelpers.RideHistoryItem; composer, changed bits). */
    public static void l(tormevan.app.data.ridehistory.RideHistory history, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.support2.AppHelpers.INSTANCE.RideHistoryItem(history, onClick);
    }

    // part: rental
    /** The vehicle pricing screen's route (vehiclePricingV2Route when its arguments say so). */
    public static app.navigation2.NavigateToDestination K(tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs args) {
        return app.navbuilder.RoutesKt.destination(args.isV2() ? "vehiclePricingV2Route/{argumentPlaceholder}" : "vehiclePricingRoute/{argumentPlaceholder}", args, null);
    }

    // part: taxi
    /** A ride screen's status indicator, shown while [shown] (the minifier merged it in here): it has no text, so nothing is drawn. */
    public static void g(boolean shown, androidx.compose.runtime.Composer composer, int changed) {
    }

    // part: drawer
    /** Kotlin's coerceAtMost(value, maximum), as Compose's weight modifier caps its weight. */
    public static float s(float value, float maximum) {
        return Math.min(value, maximum);
    }
}
