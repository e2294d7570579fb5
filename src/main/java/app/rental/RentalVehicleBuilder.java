/*
 * Packs five combined values into one VehicleCardData: a rental vehicle model, a rental, a list,
 * an int and a vehicle. invoke builds a fresh instance for each call, copies the arguments in
 * order into its fields and runs invokeSuspend directly, which only constructs the result.
 */
package app.rental;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import tormevan.app.data.rent.RentVehicleModel;
import tormevan.app.data.rent.Rental;
import tormevan.app.data.vehicle.Vehicle;

public final class RentalVehicleBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public RentVehicleModel dotk;
    public Rental colours;
    public List category;
    public int minSpeed;
    public Vehicle sortedByDescending;


    public RentalVehicleBuilder(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        RentalVehicleBuilder currentRideResponse = new RentalVehicleBuilder((Continuation) obj6);
        currentRideResponse.dotk = (RentVehicleModel) obj;
        currentRideResponse.colours = (Rental) obj2;
        currentRideResponse.category = (List) obj3;
        // Any Number is accepted and narrowed by intValue, so a fractional 2.7 would become 2.
        currentRideResponse.minSpeed = ((Number) obj4).intValue();
        currentRideResponse.sortedByDescending = (Vehicle) obj5;
        return currentRideResponse.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The constructor argument order mirrors invoke's argument order.
        return new VehicleCardData(this.dotk, this.colours, this.category, this.minSpeed, this.sortedByDescending);
    }
}
