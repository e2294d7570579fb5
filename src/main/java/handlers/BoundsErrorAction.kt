/*
 * Sets the view model's mapReady to false on any failure, whatever its type, then answers false so
 * the caller treats the failure as unhandled and shows it.
 */
package handlers

import app.taxi.nav.TaxiMapViewModel

/**
 * The taxi status check's failure (TaxiMapViewModel.fitRouteBounds): the where-to button stops
 * loading, and the failure is left for the screen to show (false: not handled). Written from its
 * caller: the first commit lacks it.
 */
class BoundsErrorAction(val kind: Int, val viewModel: TaxiMapViewModel) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.mapReady.value = false
        return false
    }
}
