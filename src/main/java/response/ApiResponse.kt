package response

/**
 * Common type of the continue-ride answers (ContinueRideResponseSuccess and
 * ContinueRideResponseError), so a caller can branch on which one came back.
 */
interface ApiResponse
