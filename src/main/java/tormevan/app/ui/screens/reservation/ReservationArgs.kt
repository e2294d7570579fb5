package tormevan.app.ui.screens.reservation

/** The reserve dialog's arguments (reservationRoute): the vehicle's name and id and how many minutes a reservation holds it. */
data class ReservationArgs(val vehicleName: String?, val vehicleId: Int, val reservationMinutes: Int?)
