/*
 * Declares data-free singleton markers, one per ridden-vehicle action.
 */
package app.ui.vehicleactions

/** The ridden vehicle's actions, as their click handlers (app.rental.EventDispatchAction) send them. */
object RingBell

object ToggleLights

object MelnoTix

object OpenBatteryLock

object PauseRide

object ShowHelp
