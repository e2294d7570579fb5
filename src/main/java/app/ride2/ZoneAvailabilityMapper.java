/*
 * Turns zones into ZoneAvailability entries, each pairing a zone with a flag computed from vehicle
 * counts. It first works out the relevant vehicle types, either from the selected vehicle or from
 * the view model's options, and keeps only zones that serve one of them. For each kept zone it
 * then asks the view model whether the zone's parking limits have enough vehicles. The pair
 * supplies two lists: the first is searched and counted, and the second is passed through to the
 * count check. invoke copies the five inputs into a fresh instance and runs it at once.
 */
package app.ride2;

import kotlin.Pair;
import kotlin.Unit;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.support2.RideScreenUtils;
import app.zones.ZoneAvailability;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tormevan.rider.data.vehicle.Vehicle;
import tormevan.rider.database.zone.ParkingLimit;
import tormevan.rider.database.zone.ZoneEntity;

public final class ZoneAvailabilityMapper extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List zones;
    public List selectedIds;
    public Pair vehicleIdsPair;
    public List vehicleTypes;
    public String query;
    public final ShareViewModel viewModel;

    public ZoneAvailabilityMapper(ShareViewModel viewModel, Continuation continuation) {
        super(6, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object zones, Object selectedIds, Object vehicleIdsPair, Object vehicleTypes, Object query, Object continuation) {
        List list = (List) zones;
        List list2 = (List) selectedIds;
        Pair pair = (Pair) vehicleIdsPair;
        List list3 = (List) vehicleTypes;
        String str = (String) query;
        ZoneAvailabilityMapper mapper = new ZoneAvailabilityMapper(this.viewModel, (Continuation) continuation);
        mapper.zones = list;
        mapper.selectedIds = list2;
        mapper.vehicleIdsPair = pair;
        mapper.vehicleTypes = list3;
        mapper.query = str;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = this.zones;
        List selectedIds = this.selectedIds;
        Pair vehicleIdsPair = this.vehicleIdsPair;
        List vehicleTypes = this.vehicleTypes;
        String query = this.query;
        // The first list may be null, and several branches below flag zones true because of that.
        List list2 = (List) vehicleIdsPair.getFirst();
        // Used only as an argument to hasEnoughVehicles.
        List list3 = (List) vehicleIdsPair.getSecond();

        List selectedVehicles;
        // With a selection, the type list holds exactly one entry: the type of the first vehicle
        // whose id is selected. That entry is an empty string when the list is null, no vehicle
        // matches, or the type is null.
        if (!((Collection) selectedIds).isEmpty()) {
            String type;
            if (list2 != null) {
                Iterator it = ((Iterable) list2).iterator();
                Object found = null;
                while (true) {
                    if (!it.hasNext()) break;
                    Object item = it.next();
                    Vehicle vehicle = (Vehicle) item;
                    if (selectedIds.contains(vehicle.getId())) {
                        found = item;
                        break;
                    }
                }
                Vehicle vehicle = (Vehicle) found;
                type = "";
                if (vehicle != null) {
                    type = vehicle.vehicleType;
                    if (type == null) {
                        type = "";
                    }
                }
            } else {
                type = "";
            }
            // A singleton is never empty, so with a selection the zone type filter always runs,
            // and an empty-string type keeps only zones that list an empty type.
            selectedVehicles = Collections.singletonList(type);
        } else {
            // Without a selection, the types come from the view model with -1 as the zone type
            // argument.
            selectedVehicles = this.viewModel.vehicleTypeOptions(list2, selectedIds, vehicleTypes, -1);
        }

        List types = selectedVehicles;

        // When no types are derived, every zone is kept.
        if (!types.isEmpty()) {
            Iterable iterable1 = (Iterable) list;
            ArrayList list4 = new ArrayList();
            for (Object objInList : iterable1) {
                Object firstObjInFoundList = objInList;
                // Each zone's type list must be non-null; the zone is kept as soon as one of its
                // types is among the derived types.
                Iterator iterator = ((ZoneEntity)firstObjInFoundList).getVehicleTypes().iterator();
                boolean isPresent = false;
                while (true) {
                    if (iterator.hasNext()) {
                        if (types.contains(iterator.next())) {
                            isPresent = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (isPresent) list4.add(firstObjInFoundList);
            }
            list = list4;
        }

        Iterable zones = (Iterable)list;

        // Sized from the zone count when it is known; the result has one entry per kept zone, in
        // order.
        List localList = new ArrayList(CollectionUtils.collectionSizeOrDefault(zones, 10));

        Iterable iterable2 = zones;

        for (Object zoneItem : iterable2) {
            ZoneEntity zone = (ZoneEntity)zoneItem;
            boolean isEmpty;
            boolean z;
            // Without a vehicle list, the zone is flagged true and nothing is counted.
            if (list2 != null) {
                // With a query, only the first limit whose vehicle type equals the query is
                // checked. For example, limits for bike and scooter with the query scooter check
                // just the scooter limit's spots.
                if (query != null) {
                    List<ParkingLimit> parkingLimits2 = zone.getParkingLimits();
                    if (parkingLimits2 != null) {
                        Iterator limitIterator = ((Iterable)parkingLimits2).iterator();
                        ParkingLimit matchedLimit = null;
                        while (true) {
                            if (limitIterator.hasNext()) {
                                Object next = limitIterator.next();
                                if (RideScreenUtils.areEqual(((ParkingLimit)next).getVehicleType(), query)) {
                                    matchedLimit = (ParkingLimit)next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        ParkingLimit parkingLimit = matchedLimit;
                        // The flag is the negation of hasEnoughVehicles, and a zone with no
                        // matching limit is flagged true.
                        z = parkingLimit != null ? (this.viewModel.hasEnoughVehicles(new ArrayList(zone.getArea().getPoints()), query, list2, selectedIds, list3, parkingLimit.getSpots()) ^ true) : true;
                    } else {
                        // A zone with a null limit list is flagged true.
                        z = true;
                    }
                } else {
                    List<ParkingLimit> parkingLimits = zone.getParkingLimits();
                    // Starts true for a non-empty limit list and false for a null or empty one, so
                    // a zone with no limits ends with its flag true.
                    if (parkingLimits != null) isEmpty = true ^ parkingLimits.isEmpty(); else isEmpty = false;
                    List<ParkingLimit> parkingLimits3 = zone.getParkingLimits();
                    if (parkingLimits3 != null) {
                        Iterator limits = parkingLimits3.iterator();
                        while (true) {
                            // Limits are checked until one is not available, and any such limit
                            // makes the zone unavailable. For example, with limits A (available)
                            // and then B (not available), the flag comes out true.
                            if (!limits.hasNext()) {
                                break;
                            } else {
                                ParkingLimit currentLimit = (ParkingLimit) limits.next();
                                ShareViewModel shareViewModel2 = this.viewModel;
                                // The zone's area points are copied into a new list for each limit
                                // checked.
                                boolean firstBool = shareViewModel2.hasEnoughVehicles(
                                        new ArrayList(zone.getArea().getPoints()),
                                        currentLimit.getVehicleType(),
                                        list2,
                                        selectedIds,
                                        list3,
                                        currentLimit.getSpots()
                                );
                                isEmpty = firstBool;
                                if (!firstBool) break;
                            }
                        }
                    }
                    // The flag is true when a limit lacked vehicles or there were no limits, and
                    // false when every limit passed.
                    z = !isEmpty;
                }
            } else {
                z = true;
            }
            // Every kept zone gets an entry, even one flagged true.
            localList.add(new ZoneAvailability(zone, z));
        }
        return localList;
    }
}
