/*
 * Filters the vehicle list for sharing from five inputs: all vehicles, zone vehicles, excluded
 * ids, a zone type and a sharing flag. The view model first derives the allowed vehicle types.
 * When it yields none, the vehicles pass through unchanged; otherwise each vehicle is kept by
 * rules that depend on whether the zone type is above 1 and on the sharing flag. invoke copies the
 * inputs into a fresh instance and runs it at once.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import tormevan.rider.data.vehicle.Vehicle;

public final class VehicleFilter extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List vehicles;
    public List zoneVehicles;
    public List excludedIds;
    public int zoneType;
    public boolean isSharing;
    public final ShareViewModel viewModel;

    public VehicleFilter(ShareViewModel viewModel, Continuation continuation) {
        super(6, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object vehicles, Object zoneVehicles, Object excludedIds, Object zoneType, Object sharing, Object continuation) {
        List list = (List) vehicles;
        List list2 = (List) zoneVehicles;
        List list3 = (List) excludedIds;
        int intValue = ((Number) zoneType).intValue();
        // Unboxing throws a NullPointerException if the sharing value is null.
        boolean booleanValue = (Boolean) sharing;
        VehicleFilter filter = new VehicleFilter(this.viewModel, (Continuation) continuation);
        filter.vehicles = list;
        filter.zoneVehicles = list2;
        filter.excludedIds = list3;
        filter.zoneType = intValue;
        filter.isSharing = booleanValue;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        ResultKt.throwOnFailure(obj);
        List list2 = this.vehicles;
        List list3 = this.zoneVehicles;
        List list4 = this.excludedIds;
        int i = this.zoneType;
        boolean z = this.isSharing;
        // The allowed types come from all four inputs, though only the full vehicle list is
        // filtered below.
        List vehicles = this.viewModel.vehicleTypeOptions(list2, list3, list4, i);
        if (!vehicles.isEmpty()) {
            Iterable iterable = (Iterable) list2;
            ArrayList list5 = new ArrayList();
            for (Object obj2 : iterable) {
                Object obj3 = obj2;
                Vehicle vehicle = (Vehicle) obj3;
                // True only for zone types of 2 and above.
                boolean includeSharing = i > 1;
                if (includeSharing) {
                    list = vehicles;
                    // While sharing, only inactive vehicles whose type is allowed are kept.
                    if (z) {
                        if (vehicle.isActive || !CollectionsKt.contains((Iterable) list, vehicle.vehicleType)) {
                            continue;
                        }
                    } else if (!vehicle.isActive) {
                        continue;
                    }
                } else {
                    list = vehicles;
                    // At zone type 1 or below, a vehicle is kept if it is active or its type is
                    // allowed. For example, an inactive vehicle of an allowed type is kept.
                    if (!vehicle.isActive && !CollectionsKt.contains((Iterable) list, vehicle.vehicleType)) {
                        continue;
                    }
                }
                list5.add(obj3);
            }
            // Kept vehicles stay in their original order.
            list2 = (List) list5;
        }
        return list2;
    }
}
