/*
 * Runs one of two actions on the where-to screen, chosen by classId. With 0 it finds the first
 * waypoint whose title is empty, stores that index in the view model's progressState and opens the
 * place picker when no title is empty. With any other value it reads the stored index back and, if
 * it is not negative, publishes the waypoints and that index as a choose-on-map result, then
 * navigates. Both branches go through progressState, so the second branch acts on whatever index
 * was last written there.
 */
package app.taxi.destination

import kotlin.jvm.internal.Lambda
import app.navigation2.PopBackStackUpTo as NavigationCommand
import app.taxi.destination.TaxiWhereToGoViewModel as TaxiWhereToViewModel
import tormevan.rider.data.taxi.Place
import app.taxi.nav.TaxiMapViewModel

class DestinationActions(
    val viewModel: TaxiWhereToViewModel,
    val uiState: TaxiMapViewModel,
    val classId: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Both branches call perform the same way; classId is only acted on inside perform.
     */
    override fun invoke() {
        val unit = Unit
        when (classId) {
            0 -> {
                perform()
                return unit
            }
            else -> {
                perform()
                return unit
            }
        }
    }

    fun perform() {
        val classId = this.classId
        val viewModel = this.viewModel
        val uiState = this.uiState
        when (classId) {
            0 -> {
                val destinations = uiState.placesState
                // Index of the first place without an address, or -1 when all are filled.
                val iterator = viewModel.getWaypoints().iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    // Example: titles "Home", "", "Work" stop here at index 1; an empty list, or
                    // one where every title is filled, ends with -1.
                    if ((iterator.next() as Place).title.length == 0) {
                        break
                    }
                    index++
                }
                viewModel.progressState.value = index
                if (index < 0) {
                    viewModel.requestPlacePicker(destinations)
                }
                return
            }
            else -> {
                val chooseOnMap = uiState.settingsUseCase
                // A negative index, such as the -1 from branch 0, makes this branch do nothing.
                val editingIndex = (viewModel.progressState.value as Number).toInt()
                if (editingIndex >= 0) {
                    val result = ChooseOnMapResult(viewModel.getWaypoints(), editingIndex)
                    // The result is written before any navigation call, so it is already set when
                    // the navigation below runs.
                    chooseOnMap.result.value = result
                    val navigator = viewModel.locationProvider
                    navigator.getBackStackEntry("taxiWhereToGoRoute/{argumentPlaceholder}").d(true, "slideHorizontallyKey")
                    navigator.navigate(NavigationCommand("taxiWhereToGoRoute/{argumentPlaceholder}", true, null, true, 4))
                }
                return
            }
        }
    }
}
