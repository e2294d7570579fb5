/*
 * Groups map states under a shared interface; the active-ride state carries the pick-up place and
 * a car icon URL that may be null.
 */
package taximap

import tormevan.rider.data.taxi.Place

/** The taxi map's state as its marker effects read it. Written from its caller (app.support.screen.SupportScreenAction, kinds 12 and 13). */
interface TaxiMapState

/** A taxi ride is active: its pick-up place and the car's icon. */
class ActiveRideState(val ride: Ride) : TaxiMapState {
    class Ride(val pickup: Place, val iconUrl: String?)
}
