/*
 * A view model that adds nothing to NavigationHelper; the dialog obtains it through viewModels().
 */
package tormevan.app.features.ride.rate.googleplay

import gt.NavigationHelper

class RateRideInGooglePlayViewModel : NavigationHelper()
