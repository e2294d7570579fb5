/*
 * Gives the cancel dialog a view model with only NavigationHelper behaviour.
 */
package tormevan.app.features.map.vehiclecard.reservation

import gt.NavigationHelper

class CancelVehicleReservationViewModel : NavigationHelper()
