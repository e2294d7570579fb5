/*
 * Hands the navigation graph the photo route's four transitions, each taken as it stands from
 * RouteMatcher.
 */
package endridephoto

/** The endRidePhotoRoute's transitions, as the navigation graph adds the route (written from the graph). */
object EndRidePhotoTransitions {
    /**
     * Used when the route is entered going forward.
     */
    @JvmField
    val enter: Function1<*, *>? = app.ride.endphoto.RouteMatcher.slideIn

    /**
     * Used when the route is left going forward.
     */
    @JvmField
    val exit: Function1<*, *>? = app.ride.endphoto.RouteMatcher.noExitToRateRide

    /**
     * Used when the route reappears on back.
     */
    @JvmField
    val popEnter: Function1<*, *>? = app.ride.endphoto.RouteMatcher.noEnterFromRateRide

    /**
     * Used when the route is popped.
     */
    @JvmField
    val popExit: Function1<*, *>? = app.ride.endphoto.RouteMatcher.slideOut
}
