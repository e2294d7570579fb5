/*
 * Collects the view model's selectedVehicle flow through its a field, giving each value to a
 * collector built from the repository, context, view model and collector.
 */
package app.rental

import android.content.Context

class RentalFlowCollectCoroutine(
    private val context: Context,
    private val collector: H0.h0_2,
    private val repository: X6.g_2,
    private val viewModel: ZoneMapViewModel
) : suspend (Yd.D_2) -> Unit {
    override suspend fun invoke(scope: Yd.D_2) {
        val flow = viewModel.selectedVehicle
        flow.a.collect(Ab.f_2(repository, context, viewModel, collector, 1))
    }
}
