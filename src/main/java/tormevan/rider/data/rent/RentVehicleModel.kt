/*
 * Gives the app's RentVehicleModel a name in rider.data.rent.
 */
package tormevan.rider.data.rent

typealias RentVehicleModel = tormevan.app.data.rent.RentVehicleModel
