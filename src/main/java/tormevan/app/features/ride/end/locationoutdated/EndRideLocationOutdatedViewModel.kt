/*
 * View model for navigation only; it adds nothing to NavigationHelper.
 */
package tormevan.app.features.ride.end.locationoutdated

import gt.NavigationHelper

class EndRideLocationOutdatedViewModel : NavigationHelper() {

}
