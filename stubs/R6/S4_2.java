// Stand-in for a minifier-merged class of the Compose version under R6.S4_2: each part's section holds the members its callers use.
package R6;

public final class S4_2 {
    private S4_2() {
    }

    // part: rental
    /** The vehicle pricing screen's route (vehiclePricingV2Route when its arguments say so). */
    public static app.navigation2.NavigateToDestination K(tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs args) {
        return app.navbuilder.RoutesKt.destination(args.isV2() ? "vehiclePricingV2Route/{argumentPlaceholder}" : "vehiclePricingRoute/{argumentPlaceholder}", args, null);
    }
}
