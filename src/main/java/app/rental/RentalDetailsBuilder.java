/*
 * Combines the latest MainData, VehicleCardData and selected payment method into the state shown
 * on the rental card. With no active rental, it finds the start and end zones by id in the zone
 * list to get their badge labels and formats the chosen pickup and drop-off dates. It then returns
 * a RideState marked "BOOK" when a rental vehicle model is chosen, and a BookingDatesState
 * otherwise. With an active rental, the dates, badge texts, model and status come from the rental
 * itself, and the flags come from the current vehicle. invoke ignores its first argument.
 */
package app.rental;

import app.settings.StringResources;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import tormevan.core.data.map.ZoneBadge;
import tormevan.app.data.rent.RentVehicleModel;
import tormevan.app.data.rent.Rental;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;
import tormevan.app.data.vehicle.Vehicle;
import tormevan.rider.database.zone.ZoneEntity;

public final class RentalDetailsBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Inputs copied in by invoke and read once by invokeSuspend; a new instance is made for every
     * combination.
     */
    public MainData state;
    public VehicleCardData details;
    public SelectedPaymentMethod method;
    public final ZoneMapViewModel viewModel;


    public RentalDetailsBuilder(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(5, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each call gets a fresh instance, so concurrent emissions never share the input fields.
        RentalDetailsBuilder vehicleDetails = new RentalDetailsBuilder(this.viewModel, (Continuation) obj5);
        vehicleDetails.state = (MainData) obj2;
        vehicleDetails.details = (VehicleCardData) obj3;
        vehicleDetails.method = (SelectedPaymentMethod) obj4;
        return vehicleDetails.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object any;
        Object any2;

        ResultKt.throwOnFailure(result);
        MainData zoneListState = this.state;
        VehicleCardData vehicleDetails = this.details;
        SelectedPaymentMethod selectedPaymentMethod = this.method;
        this.viewModel.getClass();

        // The rental decides the branch: null means the user is still booking, non-null means a
        // rental exists.
        Rental rental = vehicleDetails.rental;
        if (rental == null) {
            RentalZones rentalZones = zoneListState.rentalZones;
            Iterable rentZones = (Iterable) zoneListState.rentZones;
            Iterator iterator = rentZones.iterator();
            while (true) {
                    if (!iterator.hasNext()) {
                        any = null;
                        break;
                    }
                    else {
                        any = iterator.next();
                        // When rentalZones is null every element is skipped, so the loop drains
                        // the iterator and any ends as null. For example, startZoneId 7 stops at
                        // the first zone whose getId() is 7, and any later zone with id 7 is never
                        // reached.
                        if (rentalZones == null) {
                            continue;
                        }
                        else {
                            ZoneEntity entity1 = (ZoneEntity) any;
                            int i = entity1.getId();
                            Integer num = rentalZones.startZoneId;
                            if (num != null && i == num.intValue()) {
                                break;
                            }
                        }
                    }
            }
            ZoneEntity zoneEntity3 = (ZoneEntity) any;
            ZoneBadge badge;
            String zoneTicketText;
            // A null zone, badge or label all fall back to "", so the start badge text is never
            // null.
            if (zoneEntity3 == null || (badge = zoneEntity3.getBadge()) == null || (zoneTicketText = badge.getLabel()) == null) {
                zoneTicketText = "";
            }

            // A second, independent pass over the same list. If the start and end ids are equal,
            // both badges come from the same zone.
            Iterator iterator2 = rentZones.iterator();
            while (true) {
                    if (!iterator2.hasNext()) {
                        any2 = null;
                        break;
                    }
                    else {
                        any2 = iterator2.next();
                        if (rentalZones == null) {
                            continue;
                        }
                        else {
                            ZoneEntity entity2 = (ZoneEntity) any2;
                            int i2 = entity2.getId();
                            Integer num2 = rentalZones.endZoneId;
                            if (num2 != null && i2 == num2.intValue()) {
                                break;
                            }
                        }
                    }
            }
            ZoneEntity zoneEntity2 = (ZoneEntity) any2;
            ZoneBadge badge2;
            String zoneTicketText2;
            if (zoneEntity2 == null || (badge2 = zoneEntity2.getBadge()) == null || (zoneTicketText2 = badge2.getLabel()) == null) {
                zoneTicketText2 = "";
            }

            // rentalDates and its formatting are used without a null check, so MainData must carry
            // dates. An empty pickup text later counts as dates not chosen.
            RentalDates rentalDates = zoneListState.rentalDates;
            StringResources localization = zoneListState.localization;
            String pickupDateText = RentalDates.formatDateTime(rentalDates.startDate, localization);
            String dropOffDateText = RentalDates.formatDateTime(rentalDates.endDate, localization);

            RentVehicleModel colours = vehicleDetails.rentalVehicleModel;
            // A chosen rental vehicle model switches the card to the booking summary. Category and
            // payment title are filled only in this branch, and the title is null when no payment
            // method is selected.
            if (colours != null) {
                String featuresText = Bd.s_2.h0((Iterable) colours.getFeatures(), " • ", null, null, null, 62);

                return new RideState(
                        "BOOK",
                        zoneTicketText, zoneTicketText2,
                        pickupDateText, dropOffDateText,
                        colours.getName(),
                        colours.getBrand(),
                        featuresText,
                        colours.getCategory(),
                        colours.getDescription(),
                        selectedPaymentMethod != null ? selectedPaymentMethod.getTitle() : null,
                        vehicleDetails.addons,
                        vehicleDetails.vehicleCardButtonLoading,
                        null,
                        false,
                        false,
                        null,
                        false,
                        1040384
                );
            }

            // 1: dates or zones incomplete, 3: cars loading, 2: ready
            int validationState = pickupDateText.length() == 0 || rentalZones == null || rentalZones.startZoneId == null || rentalZones.endZoneId == null
                    ? 1
                    : zoneListState.availableCarsButtonLoading ? 3 : 2;
            String timezoneInfo;
            // Timezone text comes from the start zone only; a missing zone or missing info gives
            // "".
            if (zoneEntity3 == null || (timezoneInfo = zoneEntity3.getTimezoneInfo()) == null) {
                timezoneInfo = "";
            }

            // Example: with pickup text set, both zone ids present and availableCarsButtonLoading
            // true, validationState is 3. With endZoneId null it is 1, whatever the loading flag
            // is.
            return new BookingDatesState(
                    zoneTicketText,
                    zoneTicketText2,
                    pickupDateText,
                    dropOffDateText,
                    validationState,
                    timezoneInfo
            );
        }
        else {
            // With an active rental the zone list and chosen dates are ignored. Dates come from
            // the rental and are formatted with the same localization.
            StringResources localization = zoneListState.localization;
            String pickupDateText2 = RentalDates.formatDateTime(rental.getStartDate(), localization);
            String dropOffDateText2 = RentalDates.formatDateTime(rental.getEndDate(), localization);

            String zoneTicketText3;
            // Missing badge texts become "", as in the booking branch.
            if (rental.getStartBadgeText() != null) {
                zoneTicketText3 = rental.getStartBadgeText();
            }
            else {
                zoneTicketText3 = "";
            }
            String zoneTicketText4;
            if (rental.getEndBadgeText() != null) {
                zoneTicketText4 = rental.getEndBadgeText();
            }
            else {
                zoneTicketText4 = "";
            }

            // The model is dereferenced directly, so an active rental must return a non-null model
            // here.
            RentVehicleModel colours2 = rental.getModel();
            Vehicle vehicle = vehicleDetails.vehicle;
            // Category and payment title are null here, unlike the booking branch. With no
            // vehicle, the label is null and both the available and reserved flags are false.
            return new RideState(
                    rental.getStatus(),
                    zoneTicketText3,
                    zoneTicketText4,
                    pickupDateText2,
                    dropOffDateText2,
                    colours2.getName(),
                    colours2.getBrand(),
                    Bd.s_2.h0((Iterable) colours2.getFeatures(), " • ", null, null, null, 62),
                    null,
                    colours2.getDescription(),
                    null,
                    vehicleDetails.addons,
                    vehicleDetails.vehicleCardButtonLoading,
                    vehicle != null ?
                            vehicle.getLabel() :
                            null,
                    vehicle != null &&
                            vehicle.isAvailable(),
                    vehicle != null &&
                            vehicle.isReserved(),

                    rental.getNote(),
                    rental.isExtended(),
                    197888
            );
        }
    }
}
