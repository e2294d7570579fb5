/*
 * Lists the card layouts a vehicle can have.
 */
package app.data.remote

/**
 * How a vehicle's card is laid out (the "card_layout" of a vehicle). Values the app doesn't know
 * read as SIMPLE through the enum adapter registered in ServiceFactory case 10.
 */
enum class VehicleKind {
    /**
     * Also the value that unknown server strings read as.
     */
    SIMPLE,
    EXTENDED,
}
