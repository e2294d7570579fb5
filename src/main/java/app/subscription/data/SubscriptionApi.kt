package app.subscription.data

/**
 * Retrofit service for the subscription endpoints, created from the main API factory (case 26).
 * No code in the build calls an endpoint on it yet, so it declares none.
 */
interface SubscriptionApi
