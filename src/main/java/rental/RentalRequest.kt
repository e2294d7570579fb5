package rental

/**
 * Common type of the cancel-booking answers (CancelBookingResponseSuccess and
 * CancelBookingResponseError), so a caller can branch on which one came back.
 */
interface RentalRequest
