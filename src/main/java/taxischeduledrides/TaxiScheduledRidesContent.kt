/*
 * Points this route's content slot at the scheduled ride route object.
 */
package taxischeduledrides

/** The taxiScheduledRidesRoute's content (written from the navigation graph): the scheduled rides sheet. */
object TaxiScheduledRidesContent {
    @JvmField
    val content: Any = app.schedule.ScheduledRideRoute
}
