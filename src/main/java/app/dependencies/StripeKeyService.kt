package app.dependencies

/**
 * Retrofit service that ScreenDependencies reads the payment keys through, created from the main
 * API factory (case 39). No code in the build calls an endpoint on it yet, so it declares none.
 */
interface StripeKeyService
