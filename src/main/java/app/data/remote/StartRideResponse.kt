package app.data.remote

/**
 * Common type of the start-ride answers (StartRideResponseSuccess and StartRideResponseError), so
 * a caller can branch on which one came back.
 */
interface StartRideResponse
