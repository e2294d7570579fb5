package analytics

/**
 * Retrofit service for analytics events; unlike the other services it is created from the
 * payments API factory (case 41). No code in the build calls an endpoint on it yet, so it declares
 * none.
 */
interface AnalyticsApi
