/*
 * Gives the rental sheet's events and inputs a second set of names over the card's actions, zones,
 * dates, payment method and zone badge, so handler code can use either name. No alias adds a type:
 * a BookRideClick is a BookAction and matches it in a when.
 */
package app.rental

import tormevan.core.data.map.ZoneBadge
import tormevan.rider.data.vehicle.SelectedPaymentMethod

// The rental sheet's events under the names of the Compose version's handler (RentalUiEventHandler):
// this version's card actions (RideAction).
typealias RentalVehicleSheetUiEvent = RideAction
/**
 * Each alias below stands for an existing RideAction type, so an event handled under either name
 * is the same value.
 */
typealias BookRideClick = BookAction
typealias CancelBookingClick = CancelBookingAction
typealias UnlockVehicleClick = LockVehicleAction
typealias SheetNavigationClick = NavigateAction
typealias StartRideClick = StartRentalAction
typealias AddonInfoClick = ViewAddonAction
typealias PaymentMethodClick = ViewPaymentMethodsAction
typealias PricingClick = ViewPricingAction
typealias CalendarClick = ChangeReturnTimeAction
typealias MelnoTixClick = MelnoTixAction

/** Reserves the selected vehicle, or frees it when it is reserved. */
object ReserveVehicleClick : RideAction

/** The chosen pickup and return zones, as the sheet's handler names them. */
typealias RentalLocations = RentalZones

/**
 * Read-only renames; the zone ids stay nullable, as RentalZones holds them.
 */
val RentalZones.pickupZoneId: Int? get() = startZoneId
val RentalZones.returnZoneId: Int? get() = endZoneId

/** The chosen pickup and return dates, as the sheet's handler names them. */
typealias RentalPeriod = RentalDates

/**
 * The dates keep whatever text RentalDates holds, with no parsing.
 */
val RentalDates.start: String get() = startDate
val RentalDates.end: String get() = endDate

/** The navigation to the selected car: a map app's chooser (ZoneActionsLambda's kind 1). */
internal typealias RentalNavigationAction = ZoneActionsLambda

/** The payment method's id, as the sheet's handler reads it. */
val SelectedPaymentMethod.id: String? get() = paymentMethodId

/** A zone badge's label, as the sheet's handler names it. */
val ZoneBadge.name: String get() = label
