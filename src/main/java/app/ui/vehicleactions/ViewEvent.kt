package app.ui.vehicleactions

/** What the rider does on the more vehicle actions screen (EventHandler). */
sealed interface ViewEvent

/** Closes the screen. */
object BackEvent : ViewEvent

/** Reserves the vehicle. */
object PreferenceEvent : ViewEvent

/** Reports an issue with the vehicle. */
object MelnoTixEvent : ViewEvent

/** Continues the paused ride. */
object RentalEvent : ViewEvent

/** Sends the vehicle's issues. */
object LocateEvent : ViewEvent

/** Rings the vehicle. */
object StopRideEvent : ViewEvent

/** Cancels the reservation. */
object CancelEvent : ViewEvent

/** Opens the settings. */
object OpenSettingsEvent : ViewEvent
