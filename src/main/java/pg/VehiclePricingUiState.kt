/*
 * Defines the pricing screen's three states and a transform that maps each pricing Result to one
 * of them. A success becomes TutorialViewModel, with every response price wrapped in a
 * PricingItem; a failure becomes PricingFailed, carrying the throwable's message, which may be
 * null. The transform never emits RequestMode.
 */
package pg

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import pricing.PricingItem
import tormevan.app.data.vehicle.VehiclePricingResponse

/** What the vehicle pricing screen shows. */
sealed interface VehiclePricingUiState

/** The pricing is being asked for. */
object RequestMode : VehiclePricingUiState

/** The pricing as the server answered it: its rows and the additional info under them. */
class TutorialViewModel(val items: List<PricingItem>, val additionalInfo: List<String>) : VehiclePricingUiState

/** The pricing could not be loaded; [message] says why. */
class PricingFailed(val message: String?) : VehiclePricingUiState

/**
 * Turns each pricing result into the screen's state. [continuation] is the compiled lambda's own,
 * unused here.
 */
class PricingUiStateTransform(
    @Suppress("UNUSED_PARAMETER") viewModel: VehiclePricingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<VehiclePricingUiState>, Result<VehiclePricingResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VehiclePricingUiState>, result: Result<VehiclePricingResponse>) {
        // fold takes exactly one branch, so each Result gives one emission; an empty pricing list
        // still gives a TutorialViewModel with no rows, not a failure.
        collector.emit(
            result.fold(
                { TutorialViewModel(it.pricing.map(::PricingItem), it.additionalInfo) },
                { PricingFailed(it.message) },
            )
        )
    }
}
