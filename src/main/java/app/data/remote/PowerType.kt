/*
 * Lists what a vehicle can run on.
 */
package app.data.remote

/**
 * What a vehicle runs on (the "fuel_type" of a vehicle). Values the app doesn't know read as
 * ELECTRIC through the enum adapter registered in ServiceFactory case 10.
 */
enum class PowerType {
    /**
     * Also the value that unknown server strings read as.
     */
    ELECTRIC,
    GASOLINE,
    NONE,
}
