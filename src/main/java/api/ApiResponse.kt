package api

/**
 * Common type of a taxi answer and its error form (TaxiRideResponseSuccess/TaxiRideResponseError,
 * TaxiZonesResponse), so a caller can branch on which one came back.
 */
interface ApiResponse
