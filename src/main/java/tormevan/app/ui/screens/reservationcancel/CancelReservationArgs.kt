package tormevan.app.ui.screens.reservationcancel

/** The cancel reservation dialog's arguments: when the reservation runs out (elapsed-realtime milliseconds). */
data class CancelReservationArgs(val expiresAt: Long)
