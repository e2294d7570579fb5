package response

/**
 * Common type of the book-vehicle answers (BookVehicleResponseSuccess and
 * BookVehicleResponseError), so a caller can branch on which one came back.
 */
interface BookVehicleResponse
