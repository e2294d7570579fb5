/*
 * Adds nothing to NavigationHelper; the join dialog uses it as its view model.
 */
package tormevan.app.features.navigationdrawer.selectfleet.join

import common.NavigationHelper

class JoinFleetViewModel : NavigationHelper()
