/*
 * Coroutine block that receives the current zone list and, when the list holds exactly one zone,
 * selects that zone automatically by writing a RentalZones value to selectedRouteState. create
 * keeps the list in the zones field for invokeSuspend to read.
 */
package app.rental;

import java.util.List;

import kotlin.Unit;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import tormevan.rider.database.zone.ZoneEntity;

public final class SingleZoneLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * The list passed to create; it is read back as a List whose first element is cast to
     * ZoneEntity.
     */
    public Object zones;
    public final ZoneMapViewModel viewModel;

    public SingleZoneLambda(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SingleZoneLambda aVar = new SingleZoneLambda(viewModel, continuation);
        aVar.zones = obj;
        return aVar;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object zones, Object obj) {
        SingleZoneLambda aVar = (SingleZoneLambda) create((List) zones, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        aVar.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.zones;

        // Empty lists and lists with two or more zones leave selectedRouteState untouched, so any
        // earlier selection stays.
        if (list.size() == 1) {
            // with exactly one zone, its id is used for both values
            int id = ((ZoneEntity) CollectionUtils.first(list)).getId();
            // Example: a list holding only zone 7 sets RentalZones(7, 7).
            viewModel.selectedRouteState.setValue(new RentalZones(
                    Integer.valueOf(id),
                    Integer.valueOf(id)
            ));
        }
        return Unit.INSTANCE;
    }
}
