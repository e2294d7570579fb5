package app.taxi.nav

import androidx.lifecycle.ViewModel
import app.flow5.BookingDialogs
import app.navigation2.NavigationHost
import app.taxi.repository.TaxiRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tormevan.app.data.taxi.Place
import tormevan.app.data.taxi.TaxiClassesResponseError
import tormevan.app.data.taxi.TaxiClassesResponseSuccess

/**
 * The Compose version's taxi route, shared by its where-to screen and its taxi map (the view-model
 * map builds it): the route's places and the classes offered for them. Written from its callers
 * (app.taxi.destination.TaxiWhereToGoViewModel.requestPlacePicker, the view-model map): the first
 * commit lacks it.
 */
class TaxiViewModel(
    val navigator: NavigationHost,
    val launcher: BookingDialogs,
    val taxiRepository: TaxiRepository,
) : ViewModel() {
    /** The route, pick-up first, once its classes came. */
    val places = MutableStateFlow<List<Place>?>(null)

    /** The classes priced for [places], with the route's points and the dates a ride may be scheduled for. */
    val taxiClasses = MutableStateFlow<TaxiClassesResponseSuccess?>(null)

    @JvmField val isLoading = MutableStateFlow(false)

    /**
     * Asks for the classes of the route through [waypoints] (user/taxi/classes). When they came they
     * are kept with the route and [onDone] runs; a route the server refuses (out of the zones) leaves
     * its message in the launcher's failure for the screen to show, as does a failed call.
     * [onFinished] runs at the end either way.
     */
    fun requestRide(scope: CoroutineScope, waypoints: List<Place>, onDone: () -> Any?, onFinished: () -> Any?): Job =
        scope.launch {
            isLoading.value = true
            try {
                when (val answer = taxiRepository.fetchClasses(waypoints.map { it.token }, "", "", null)) {
                    is TaxiClassesResponseSuccess -> {
                        places.value = waypoints
                        taxiClasses.value = answer
                        onDone()
                    }
                    is TaxiClassesResponseError -> launcher.failure.value = answer.message
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                launcher.failure.value = e.message
            } finally {
                isLoading.value = false
                onFinished()
            }
        }
}
