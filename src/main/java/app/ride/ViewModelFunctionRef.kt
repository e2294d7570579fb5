/*
 * Calls one RideViewModel method chosen by case: 0 to 2 open the navigation drawer, 3 and 4 set
 * and reset location never-ask-again, 5 sets the notification one, and any other case resets it.
 */
package app.ride

private class ViewModelFunctionRef(
    private val caseIndex: Int,
    private val receiver: RideViewModel,
) : () -> Unit {
    override fun invoke(): Unit {
        when (caseIndex) {
            0 -> receiver.openNavigationDrawer()
            1 -> receiver.openNavigationDrawer()
            2 -> receiver.openNavigationDrawer()
            3 -> receiver.setNeverAskAgainLocationPermission()

            4 -> receiver.resetNeverAskAgainLocationPermission()

            5 -> receiver.setNeverAskAgainPostNotificationPermission()

            else -> receiver.resetNeverAskAgainPostNotificationPermission()
        }
    }
}
