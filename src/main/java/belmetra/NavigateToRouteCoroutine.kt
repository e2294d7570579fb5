/*
 * Suspends until the location source emits its first update, then asks the navigator to pop the
 * back stack to the BelmeTra route, passing true.
 */
package belmetra

import kotlinx.coroutines.flow.first
import app.navigation2.PopBackStackUpTo

internal suspend fun navigateToRouteCoroutine(vm: BelmeTraViewModel) {
    vm.locationSource.locationUpdates.first()
    vm.navigator.launchEvent(PopBackStackUpTo("belmeTraRoute/{argumentPlaceholder}", true))
    Unit
}
