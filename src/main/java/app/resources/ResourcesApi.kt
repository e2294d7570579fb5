package app.resources

/**
 * Retrofit endpoints for the app's shared resources (stations, trips, payments, localization),
 * created from the main API factory (ServiceFactory case 6, the dataSource binding).
 */
interface ResourcesApi
