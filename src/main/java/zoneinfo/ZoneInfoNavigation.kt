/*
 * Works as a callback that asks the view model's navigator to pop the back stack to the zone info
 * route.
 */
package zoneinfo

import app.navigation2.PopBackStackUpTo

class ZoneInfoNavigation(
    private val viewModel: ZoneInfoViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.navigator.launchEvent(
            PopBackStackUpTo(
                "zoneInfoRoute/{argumentPlaceholder}",
                true
            )
        )
    }
}
