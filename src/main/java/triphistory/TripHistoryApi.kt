package triphistory

/**
 * Retrofit service for the trip history endpoints, created from the main API factory (case 34).
 * No code in the build calls an endpoint on it yet, so it declares none.
 */
interface TripHistoryApi
