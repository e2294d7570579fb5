package rentalapi

/**
 * Common type of the available-cars answers (AvailableCarsResponseSuccess and
 * AvailableCarsResponseError), so a caller can branch on which one came back.
 */
interface RentalApiResponse
