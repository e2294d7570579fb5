/*
 * Bundles a vehicle list, a zone list and an integer into one Triple. invoke copies the three into
 * a fresh instance and runs it at once.
 */
package app.ride2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class VehicleZonePairer extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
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
        // The third value may arrive as any Number and is narrowed to int, so a long outside int
        // range wraps.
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
        // Both lists go into the Triple by reference, and the integer is boxed anew.
        return new Triple(this.vehicles, this.zones, new Integer(this.radius));
    }
}
