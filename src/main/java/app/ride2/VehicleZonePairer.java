package app.ride2;

import base.Pair2;
import base.Unit;
import continuation.Continuation;
import app.functions.Function4;
import results.ResultKt;
import suspending.SuspendLambda;

import java.util.List;

/**
 * Bundles the vehicle list, zone list and radius into one triple so that a combine step can emit
 * all three together.
 */
public final class VehicleZonePairer extends SuspendLambda implements Function4 {
    public List vehicles;
    public List zones;
    public int radius;

    public VehicleZonePairer(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object vehicles, Object zones, Object radius, Object continuation) {
        List list = (List) vehicles;
        List list2 = (List) zones;
        int intValue = ((Number) radius).intValue();
        Continuation continuation2 = (Continuation) continuation;
        VehicleZonePairer pairer = new VehicleZonePairer(4, continuation2);
        pairer.vehicles = list;
        pairer.zones = list2;
        pairer.radius = intValue;
        return pairer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Pair2(this.vehicles, this.zones, new Integer(this.radius));
    }
}
