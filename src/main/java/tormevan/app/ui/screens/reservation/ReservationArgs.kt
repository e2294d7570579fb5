package tormevan.app.ui.screens.reservation

/** The reserve dialog's arguments (reservationRoute): the vehicle's name and id and how many minutes a reservation holds it. */
data class ReservationArgs(@JvmField val vehicleName: String?, @JvmField val vehicleId: Int, @JvmField val reservationMinutes: Int?)
