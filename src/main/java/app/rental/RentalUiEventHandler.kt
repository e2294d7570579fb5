/*
 * Routes rental-sheet UI events and location clicks to a ZoneMapViewModel, acting as a
 * one-argument function bound to that view model as its receiver. invoke sends kind 0 to the sheet
 * handler and every other kind to the location handler. Several sheet actions run only while
 * loadingCount is zero, then either start a request through Zg.k_2.a with loading, request and
 * result steps followed by RentalRequestFinished, or navigate through the view model's navigator.
 * Location clicks build a sorted list of badged park zones and encode it into the belreVoLocation
 * route.
 */
package app.rental

import R6.S4_2
import R6.W5_2
import R6.k4_2
import android.location.Location
import java.net.URLEncoder
import kotlin.jvm.internal.FunctionReferenceImpl
import tormevan.app.ui.screens.addoninfo.AddonInfoArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs
import tormevan.app.ui.screens.rentalselectlocation.BelreVoLocationArgs
import tormevan.app.ui.screens.melnotix.MelnoTixArgs
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.rent.Rental
import tormevan.app.data.vehicle.Addon
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.app.data.vehicle.Vehicle
import tormevan.rider.database.zone.ZoneEntity

/**
 * The name and signature handed to FunctionReferenceImpl are onLocationClick when kind is 1 and
 * onVehicleSheetUiEvent otherwise; the view model becomes the receiver that both handlers cast
 * back.
 */
class RentalUiEventHandler(
    val kind: Int,
    viewModel: ZoneMapViewModel
) : FunctionReferenceImpl(
    1,
    viewModel,
    ZoneMapViewModel::class.java,
    if (kind != 1) "onVehicleSheetUiEvent" else "onLocationClick",
    if (kind != 1) "onVehicleSheetUiEvent(Lrideatom/app/ui/screens/home/rental/RentalVehicleSheetUiEvent;)V" else "onLocationClick(Z)V",
    0
), Function1<Any?, Any?> {

    /**
     * Always returns Unit. The argument is cast without a check, so a value of the wrong type for
     * the kind throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> onVehicleSheetUiEvent(p as RentalVehicleSheetUiEvent)
            else -> onLocationClick(p as Boolean)
        }
        return Unit
    }
    /**
     * Event types are tested in a fixed order and only the first match is handled; an event that
     * matches none of the checks does nothing.
     */
    private fun onVehicleSheetUiEvent(event: RentalVehicleSheetUiEvent) {
        val vm = receiver as ZoneMapViewModel
        val isRideEvent = event is BookRideClick
        val rentalValue = vm.rental
        val zoneValue = vm.selectedLocations
        // Booking a ride skips the loadingCount check and passes the selected locations and period
        // even when they are null.
        if (isRideEvent) {
            val locations = zoneValue.value as RentalLocations?
            val period = vm.rentalPeriod.value as RentalPeriod?
            val duration = vm.selectedDuration()
            Zg.k_2.a(vm.requestRunner, Yd.E_2.Z1(vm), BookRideLoading(vm, null), BookRideRequest(vm, locations, period, duration, null), BookRideResult(vm, null), null, RentalRequestFinished(vm, 4), 16)
            return
        }
        if (event is CancelBookingClick) {
            // While loadingCount is nonzero the cancel click is ignored and no navigation happens.
            if ((vm.loadingCount.value as Number).toInt() == 0) {
                val options = P3.L_2(true, false, -1, false, false, -1, -1, -1, -1)
                (vm.navigator.b(Mg.e_2("cancelBookingRoute", options, null)))
                return
            }
            return
        }
        if (event is UnlockVehicleClick) {
            if ((vm.loadingCount.value as Number).toInt() == 0) {
                val location = vm.locationProvider.currentLocation.a.value as Location?
                val rental = rentalValue.value as Rental?
                if (rental != null) {
                    Zg.k_2.a(vm.requestRunner, Yd.E_2.Z1(vm), UnlockVehicleLoading(vm, null), UnlockVehicleRequest(vm, rental, location, null), UnlockVehicleResult(vm, rental, null), null, RentalRequestFinished(vm, 3), 16)
                    return
                }
                return
            }
            return
        }
        if (event is ReserveVehicleClick) {
            if ((vm.loadingCount.value as Number).toInt() == 0) {
                val vehicle = vm.selectedVehicle.a.value as Vehicle?
                if (vehicle != null && vehicle.isReservable) {
                    val isReserved = vehicle.isReserved
                    val vehicleId = vehicle.id
                    if (isReserved) {
                        Zg.k_2.a(vm.requestRunner, Yd.E_2.Z1(vm), CancelReservationLoading(vm, null), CancelReservationRequest(vm, vehicleId, null), CancelReservationResult(vm, null), null, RentalRequestFinished(vm, 7), 16)
                    } else {
                        Zg.k_2.a(vm.requestRunner, Yd.E_2.Z1(vm), ReserveVehicleLoading(vm, null), ReserveVehicleRequest(vm, vehicleId, null), ReserveVehicleResult(vm, null), null, RentalRequestFinished(vm, 5), 16)
                    }
                }
            }
            return
        }
        if (event is SheetNavigationClick) {
            if ((vm.loadingCount.value as Number).toInt() == 0) {
                (vm.navigator.b(Mg.j_2(RentalNavigationAction(vm, 1))))
            }
            return
        }
        // Starting a ride has no loadingCount check. The launched job runs RentalRequestFinished
        // on completion, whether it ends normally, fails or is cancelled. paymentMethodId is null
        // when no method is selected.
        if (event is StartRideClick) {
            val location = vm.locationProvider.currentLocation.a.value as Location?
            val method = vm.selectedPaymentMethod.value as SelectedPaymentMethod?
            val paymentMethodId: String? = method?.id
            val runner = vm.requestRunner
            W5_2.i(Yd.E_2.Z1(vm), null, 0, Zg.j_2(StartRideRequest(vm, location, paymentMethodId, null), StartRideResult(vm, paymentMethodId, null), StartRideError(vm, null), runner, StartRideLoading(vm, null), null), 3).invokeOnCompletion(ui.W_2(RentalRequestFinished(vm, 2), 4))
            return
        }
        if (event is AddonInfoClick) {
            if ((vm.loadingCount.value as Number).toInt() == 0) {
                val rental = rentalValue.value as Rental?
                val addon = (vm.addons.value as Iterable<*>).first { (it as Addon).id == event.addonId } as Addon
                val contains = (vm.selectedAddonIds.value as Set<*>).contains(addon.id)
                // With no rental, this falls back to the view model's vehicle model, and the cast
                // throws if that is null too.
                val model: RentVehicleModel = rental?.vehicleModel ?: (vm.vehicleModel.value as RentVehicleModel)
                // isEditable requires R6.E0_2.s to be false for the rental status against both
                // RIDE and BOOKED; with no rental the status passed is null.
                val isEditable = !R6.E0_2.s(rental?.status, "RIDE") && !R6.E0_2.s(rental?.status, "BOOKED")
                (vm.navigator.b(kotlin.jvm.internal.D_2.y0(AddonInfoArgs(addon, contains, model.id, isEditable))))
            }
            return
        }
        if (event is PaymentMethodClick) {
            val value = vm.selectedPaymentMethod.value as SelectedPaymentMethod?
            if (value != null) {
                val action = value.action
                if (R6.E0_2.s(action, "OPEN_WALLET")) {
                    (vm.navigator.b(k4_2.m(WalletArgs("RENTAL"))))
                    return
                } else {
                    if (R6.E0_2.s(action, "OPEN_PAYMENT_METHOD")) {
                        (vm.navigator.b(Yd.E_2.s2(PaymentMethodArgs("RENTAL", closeButton = true))))
                        return
                    }
                    return
                }
            }
            return
        }
        if (event is PricingClick) {
            if ((vm.loadingCount.value as Number).toInt() == 0) {
                val rental = rentalValue.value as Rental?
                val model: RentVehicleModel? = rental?.vehicleModel ?: (vm.vehicleModel.value as RentVehicleModel?)
                // With location pricing, the args carry the model id, pickup and return zone ids,
                // the period start and end, and the duration. The period is cast as non-null, so a
                // missing period throws here. Otherwise only the model id, possibly null, is
                // passed.
                if (model != null && model.hasLocationPricing) {
                    val locations = zoneValue.value as RentalLocations?
                    val period = vm.rentalPeriod.value as RentalPeriod
                    val vehicleModelId = model.id
                    val startZone = locations?.pickupZoneId
                    val endZone = locations?.returnZoneId
                    val duration = vm.selectedDuration()
                    vm.navigator.b(S4_2.K(VehiclePricingArgs(null, vehicleModelId, startZone, endZone, period.start, period.end, true, duration)))
                    return
                }
                vm.navigator.b(S4_2.K(VehiclePricingArgs(modelId = model?.id)))
                return
            }
            return
        }
        // Of the remaining events, MelnoTix opens with the rental id and the calendar shows the
        // rental start, end and time zone; both need a rental, and any other event does nothing.
        if (event !is CalendarClick) {
            if (event is MelnoTixClick) {
                val value = rentalValue.value as Rental?
                if (value != null) {
                    (vm.navigator.b(Yd.E_2.v2(MelnoTixArgs(value.id), R2.a_2.d0(Of.a_2.m))))
                    return
                }
                return
            }
            return
        }
        val value = rentalValue.value as Rental?
        if (value != null) {
            (vm.navigator.b(R6.u0_2.J(CalendarDialogArgs(value.startTime, value.endTime, value.timeZone))))
        }
    }

    private fun onLocationClick(isPickup: Boolean) {
        val vm = receiver as ZoneMapViewModel
        // Every click is ignored while location selection is locked.
        if (vm.isLocationSelectionLocked.value as Boolean) return
        // Zones qualify when R6.E0_2.s holds for their type and ParkZone and their badge is
        // non-null; they are then sorted with o1.p_2(19).
        val all = (vm.zones.a.value as Iterable<*>).filter {
                val z: ZoneEntity = it as ZoneEntity
                R6.E0_2.s(z.type, "ParkZone") && z.badge != null
            }
        var zones: List<ZoneEntity> = all.map { it as ZoneEntity }.sortedWith(o1.p_2(19))
        if (!isPickup) {
            val selected = vm.selectedLocations.value as RentalLocations?
            if (selected != null) {
                // Offer only the zones listed as return zones of the selected pickup zone.
                val match = zones.first {
                        val z: ZoneEntity = it
                        z.id == selected.pickupZoneId
                    }
                zones = zones.filter {
                        val z: ZoneEntity = it
                        val single: ZoneEntity = match
                        single.returnZoneIds.orEmpty().contains(z.id)
                }
            }
        }
        val locations = zones.map { val egg: ZoneEntity = it
                val single: ZoneEntity = it
                // badge is non-null here because the filter above kept only zones that have a
                // badge.
                tormevan.app.ui.screens.rentalselectlocation.Location(egg.id, single.badge!!.name)
        }
        val args = BelreVoLocationArgs(isPickup, ArrayList(locations))
        val config = o6.d_2(2)
        // The args are serialised through the adapter from ka.B_2(config). The text is then passed
        // to Wd.m_2.e0 with the pair % and %25 first and + and %2B second, URL-encoded as utf-8,
        // and put in place of {argumentPlaceholder}.
        val route = Wd.m_2.e0("belreVoLocationRoute/{argumentPlaceholder}", "{argumentPlaceholder}", URLEncoder.encode(Wd.m_2.e0(Wd.m_2.e0(ka.B_2(config).a(BelreVoLocationArgs::class.java).e(args), "%", "%25"), "+", "%2B"), "utf-8"))
        vm.navigator.b(Mg.e_2(route, P3.L_2(true, false, -1, false, false, -1, -1, -1, -1), null))
    }
}
