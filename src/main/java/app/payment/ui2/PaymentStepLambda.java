/*
 * Four separate computations sit behind one six-argument function, picked by
 * requestGuestResultHandler: a payment sheet configuration, the primary button state, the stations
 * shown on a vehicle map, and the current taxi navigation state. Each invoke builds a fresh
 * instance with the same captured f$0 and index. It copies five typed arguments into the L$ fields
 * and Z$0, then runs invokeSuspend at once with Unit, which reads those fields back in the branch
 * for that index. The sixth argument is only the caller's continuation.
 */
package app.payment.ui2;

import android.content.Context;
import android.content.res.Resources;

import app.functions.Function0;
import app.functions.Function6;
import app.payment.form.PaymentViewModelArgs;
import app.payment.ui.PrimaryButtonState;
import app.resolve.ResolveMode;
import app.support2.RideScreenUtils;
import app.taxi.nav.ChoosePlaceOnMapState;
import app.taxi.nav.LookingForTaxiState;
import app.taxi.nav.MainState;
import app.taxi.nav.RequestRideState;
import app.taxi.nav.RideState;
import app.taxi.nav.RideStatusSwitchMap;
import app.taxi.nav.TaxiMapViewModel;
import app.taxi.repository.RideStatus;
import app.taxi.repository.TaxiRideResponse;
import app.ride2.ShareViewModel;
import app.coroutine.ArityContinuationImpl;
import app.ui.paymentsheet.SheetScreen;
import cardscan.Amount;
import collections.CollectionHelpers;
import collections.EmptyList;
import coroutines.Continuation;
import currency.CurrencyFormatter;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import payment3.PaymentButtonType;
import payment3.PaymentSelection;
import app.payment3.PaymentHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tormevan.rider.data.taxi.TaxiRide;
import tormevan.rider.data.taxi.TaxiRideResponseError;
import tormevan.rider.data.taxi.TaxiRideResponseSuccess;
import tormevan.rider.data.vehicle.Station;
import tormevan.rider.data.vehicle.Vehicle;

public final class PaymentStepLambda extends ArityContinuationImpl implements Function6 {
    /**
     * L$0 to L$3 and Z$0 hold the arguments copied in by invoke; what each slot means differs per
     * branch, as the casts in invokeSuspend show.
     */
    public Object L$0;
    public boolean Z$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    // Selects which of the merged lambda bodies runs.
    public final int requestGuestResultHandler;
    /**
     * The captured object is a PaymentSheetHost for index 0, a PaymentViewModelArgs for 1, a
     * ShareViewModel for 2, and a TaxiMapViewModel otherwise; a mismatched type fails the cast in
     * invoke.
     */
    public final Object f$0;

    public PaymentStepLambda(Object o, Continuation continuation, int i) {
        super(6, continuation);
        this.requestGuestResultHandler = i;
        this.f$0 = o;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        Continuation continuation = (Continuation)p6;
        Unit unit = Unit.INSTANCE;
        // Building a new instance leaves the receiver's own fields untouched between calls; any
        // index other than 0 to 2 is built as 3.
        switch(this.requestGuestResultHandler) {
            case 0: {
                PaymentStepLambda lambda = new PaymentStepLambda(((PaymentSheetHost)this.f$0), continuation, 0);
                lambda.L$0 = ((Boolean)p1);
                lambda.L$1 = ((String)p2);
                // Here the third argument lands in Z$0, unlike in the other branches, so each
                // branch's slots must match the reads in invokeSuspend.
                lambda.Z$0 = ((Boolean)p3).booleanValue();
                lambda.L$2 = ((List)p4);
                lambda.L$3 = ((List)p5);
                return lambda.invokeSuspend(unit);
            }
            case 1: {
                PaymentStepLambda lambda = new PaymentStepLambda(((PaymentViewModelArgs)this.f$0), continuation, 1);
                lambda.L$0 = ((SheetScreen)p1);
                lambda.Z$0 = ((Boolean)p2).booleanValue();
                lambda.L$1 = ((Amount)p3);
                lambda.L$2 = ((PaymentSelection)p4);
                lambda.L$3 = ((PrimaryButtonState)p5);
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                PaymentStepLambda lambda = new PaymentStepLambda(((ShareViewModel)this.f$0), continuation, 2);
                lambda.L$0 = ((List)p1);
                lambda.L$1 = ((List)p2);
                lambda.L$2 = ((Vehicle)p3);
                lambda.Z$0 = ((Boolean)p4).booleanValue();
                lambda.L$3 = ((Triple)p5);
                return lambda.invokeSuspend(unit);
            }
            default: {
                PaymentStepLambda lambda = new PaymentStepLambda(((TaxiMapViewModel)this.f$0), continuation, 3);
                lambda.L$0 = ((TaxiRideResponse)p1);
                lambda.Z$0 = ((Boolean)p2).booleanValue();
                lambda.L$1 = ((ChoosePlaceOnMapState)p3);
                lambda.L$2 = ((RequestRideState)p4);
                lambda.L$3 = ((LookingForTaxiState)p5);
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed value holds a failure; the Unit passed by invoke goes straight
        // through.
        ResultKt.throwOnFailure(result);
        List tmp = EmptyList.INSTANCE;
        switch(this.requestGuestResultHandler) {
            case 0: {
                // The resolve mode and the Pay button type are fixed. The current screen is the
                // last element of the L$3 list, or null when that list is empty. A MetadataTask
                // made from the host and 1 is passed last.
                return PaymentHelpers.createPaymentSheetConfig(((Boolean)this.L$0), ((String)this.L$1), ResolveMode.DEFAULT, PaymentButtonType.Pay, this.Z$0, ((List)this.L$2), null, ((SheetScreen)CollectionHelpers.lastOrNull(((List)this.L$3))), false, PaymentLambdas.DEFAULT_HANDLER, new MetadataTask(((PaymentSheetHost)this.f$0), 1));
            }
            case 1: {
                SheetScreen screen = (SheetScreen)this.L$0;
                boolean enabled = this.Z$0;
                Amount amount = (Amount)this.L$1;
                PaymentSelection selection = (PaymentSelection)this.L$2;
                PrimaryButtonState buttonState = (PrimaryButtonState)this.L$3;
                // A button state that is already supplied is returned unchanged, even when the
                // screen hides the primary button; only the default one is built here.
                if(buttonState == null) {
                    PaymentViewModelArgs args = (PaymentViewModelArgs)this.f$0;
                    String label = args.config.primaryButtonLabel;
                    // A label from the config wins; otherwise a fixed string resource is chosen by
                    // mode.
                    if(label == null) {
                        Context context = args.context;
                        if(args.isPaymentMode) {
                            label = context.getString(2132018226);
                            // In payment mode, a known amount replaces the plain label with a
                            // resource string formatted with CurrencyFormatter from amount.value
                            // and amount.currency.
                            if(amount != null) {
                                Resources resources = context.getResources();
                                label = resources.getString(2132018191, CurrencyFormatter.format(amount.value, amount.currency));
                            }
                        }
                        else {
                            label = context.getString(2132018287);
                        }
                    }
                    Function0 onClick = args.onPrimaryButtonClick;
                    // The button is enabled only when the flag is set and a selection exists; for
                    // example, enabled true with no selection gives a disabled button.
                    buttonState = new PrimaryButtonState(label, onClick, enabled && selection != null, true);
                    // A screen without a primary button gets null instead of the built state.
                    if(!screen.showsPrimaryButton()) {
                        return null;
                    }
                }
                return buttonState;
            }
            case 2: {
                List allowedVehicleGroups = (List)this.L$0;
                List vehicleAreas = (List)this.L$1;
                Vehicle vehicle = (Vehicle)this.L$2;
                boolean shouldShowEnabled = this.Z$0;
                Triple mapVehicleAttribute = (Triple)this.L$3;
                // The Triple unpacks into available models, available partners and an int policy
                // value, all passed on to selectVehicles.
                List availableVehicleModels = (List)mapVehicleAttribute.getFirst();
                List availableVehiclePartners = (List)mapVehicleAttribute.getSecond();
                int policyMapVehicles = ((Number)mapVehicleAttribute.getThird()).intValue();
                // With showing switched off, the shared empty list is returned whatever the other
                // inputs are.
                if(!shouldShowEnabled) {
                    return tmp;
                }
                List selectedModels = ShareViewModel.selectVehicles(((ShareViewModel)this.f$0), availableVehicleModels, availableVehiclePartners, vehicleAreas, policyMapVehicles);
                // When no models are selected, the allowed groups come back unfiltered.
                if(selectedModels.isEmpty()) {
                    return allowedVehicleGroups;
                }
                Iterable iterable = (Iterable)allowedVehicleGroups;
                ArrayList destination = new ArrayList();
                stations:
                for(Object element: iterable) {
                    Station station = (Station)element;
                    // A vehicle with a station code narrows the result to stations with that code;
                    // otherwise stations are matched by model.
                    Object stationCode = vehicle == null ? null : vehicle.stationCode;
                    if(stationCode == null) {
                        Set modelSet = CollectionHelpers.toSet((Iterable)selectedModels);
                        Iterable modelAttributes = (Iterable)station.modelNames;
                        // Stations with an empty model collection are skipped. The rest are kept
                        // when any model name is in the selected set: models [X, Y] with selection
                        // {Y} keep the station, while [X] alone drops it.
                        if(modelAttributes instanceof Collection && ((Collection)modelAttributes).isEmpty()) {
                            continue;
                        }
                        Iterator iterator = modelAttributes.iterator();
                        // Keep the station only if one of its models is among the selected ones.
                        do {
                            if(!iterator.hasNext()) {
                                continue stations;
                            }
                        } while(!modelSet.contains((String)iterator.next()));
                        destination.add(element);
                    }
                    else if(RideScreenUtils.equalsNullSafe(station.code, vehicle.stationCode)) {
                        destination.add(element);
                    }
                }
                return destination;
            }
            default: {
                TaxiRideResponse taxiRideResponse = (TaxiRideResponse)this.L$0;
                boolean areServicesAvailable = this.Z$0;
                ChoosePlaceOnMapState placeState = (ChoosePlaceOnMapState)this.L$1;
                RequestRideState requestState = (RequestRideState)this.L$2;
                LookingForTaxiState lookingState = (LookingForTaxiState)this.L$3;
                Object state = null;
                // Only a successful response with a non-null ride can yield a RideState; anything
                // else falls through to the stored states.
                if(!(taxiRideResponse instanceof TaxiRideResponseError) && taxiRideResponse instanceof TaxiRideResponseSuccess) {
                    TaxiRide ride = ((TaxiRideResponseSuccess)taxiRideResponse).ride;
                    if(ride != null) {
                        RideStatus status = ride.status;
                        // The switch map turns the status ordinal into a case number. A null
                        // status becomes -1, and only cases 1, 2 and 3 build a RideState.
                        int mapped = status == null ? -1 : RideStatusSwitchMap.$EnumSwitchMapping$0[status.ordinal()];
                        if(mapped == 1 || mapped == 2 || mapped == 3) {
                            List places = ((TaxiMapViewModel)this.f$0).places;
                            // Missing places become the shared empty list, and a missing passenger
                            // count defaults to 1.
                            state = new RideState(ride.id, ride.status, ride.vehicleInfo, ride.driver, ride.route, places == null ? tmp : places, ride.passengers == null ? 1 : ride.passengers.intValue());
                        }
                    }
                }
                if(state == null) {
                    // Fallback order is lookingState, then requestState, then placeState, and
                    // finally a new MainState carrying the services flag. For example, with only
                    // placeState set, placeState is returned.
                    state = lookingState == null ? (requestState == null ? (placeState == null ? new MainState(areServicesAvailable) : placeState) : requestState) : lookingState;
                }
                return state;
            }
        }
    }
}
