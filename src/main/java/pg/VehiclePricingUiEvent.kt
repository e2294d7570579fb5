/*
 * A closed set of rider actions the pricing view model handles, so a when over it can be
 * exhaustive.
 */
package pg

/** What the rider does on the vehicle pricing screen (VehiclePricingViewModel.onUiEvent). */
sealed interface VehiclePricingUiEvent

/** Confirms the selected package: the screen closes and hands it back. */
object AutoTopUpState : VehiclePricingUiEvent

/** Opens the subscriptions of [subAccountId]. */
class TutorialState(val subAccountId: Int?) : VehiclePricingUiEvent

/**
 * This and SelectSecondTab carry no data, so each is one shared instance.
 */
object SelectFirstTab : VehiclePricingUiEvent

object SelectSecondTab : VehiclePricingUiEvent

/** Selects the package at [index], or clears it when it is the selected one. */
class SelectPackage(val index: Int) : VehiclePricingUiEvent
