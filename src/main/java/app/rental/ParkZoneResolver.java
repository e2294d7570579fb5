/*
 * Turns a chosen location's zone id into a start/end pair of park zones and publishes it as
 * RentalZones on the view model's selectedRouteState. Only zones whose type is "ParkZone" are
 * considered. For a pickup, the chosen id becomes the start, and the end is filled in only if that
 * zone lists exactly one return zone. Otherwise the chosen id becomes the end, and the start is
 * filled in only if exactly one park zone lists it as a return zone. In every other case the
 * missing side stays null.
 */
package app.rental;

import P3.EntryState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.belrevo.BelreVoLocationResult;
import app.support2.RideScreenUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tormevan.rider.database.zone.ZoneEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ParkZoneResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    /**
     * Passed through create unchanged; invokeSuspend does not read it.
     */
    public final EntryState zoneState;
    public final ZoneMapViewModel viewModel;

    public ParkZoneResolver(ZoneMapViewModel zoneMapViewModel, EntryState savedStateHandle, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
        this.zoneState = savedStateHandle;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ParkZoneResolver parkZoneResolver = new ParkZoneResolver(this.viewModel, this.zoneState, continuation);
        parkZoneResolver.event = obj;
        return parkZoneResolver;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((ParkZoneResolver) create((BelreVoLocationResult) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        MutableStateFlow rideErrorState;
        Object obj2;
        ZoneEntity zoneEntity;
        ZoneEntity zoneEntity2;
        ResultKt.throwOnFailure(obj);
        BelreVoLocationResult belreVoLocationResult = (BelreVoLocationResult) this.event;
        // Reads the zone list once, so the whole resolution works on this single value.
        Iterable iterable = (Iterable) this.viewModel.zoneEntities.getValue();
        final ArrayList arrayList = new ArrayList();
        for (Object obj3 : iterable) {
            // Keeps only park zones; the null-safe compare also drops zones whose type is null.
            if (RideScreenUtils.equalsNullSafe(((ZoneEntity) obj3).getType(), "ParkZone")) {
                arrayList.add(obj3);
            }
        }
        final int zoneId = belreVoLocationResult.zoneId;
        rideErrorState = this.viewModel.selectedRouteState;
        // Pair the chosen zone with its counterpart when exactly one is possible
        if (belreVoLocationResult.pickupLocation) {
            final Integer numValueOf = Integer.valueOf(zoneId);
            // Finds the first park zone with the chosen id, or null if none matches, in which case
            // no end zone can be derived.
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                if (((ZoneEntity) obj2).getId() == zoneId) {
                    break;
                }
            }
            ZoneEntity zoneEntity3 = (ZoneEntity) obj2;
            List<Integer> returnZoneIds = zoneEntity3 != null ? zoneEntity3.getReturnZoneIds() : null;
            // Example: if zone 1 lists return zones [2], the end becomes 2; with [] or [2, 3] the
            // end stays null because the pair is not unique.
            if (returnZoneIds == null || returnZoneIds.size() != 1) {
                zoneEntity2 = null;
            } else {
                // The single return id must belong to a park zone in the list; if none matches,
                // NoSuchElementException is thrown and nothing is published.
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    zoneEntity2 = (ZoneEntity) it2.next();
                    if (zoneEntity2.getId() == ((Number) returnZoneIds.get(0)).intValue()) {
                        break;
                    }
                }
            }
            rideErrorState.setValue(new RentalZones(numValueOf, zoneEntity2 != null ? Integer.valueOf(zoneEntity2.getId()) : null));
        } else {
            ArrayList arrayList2 = new ArrayList();
            // Collects every park zone that accepts the chosen id as a return zone.
            for (Object obj4 : arrayList) {
                if (((ZoneEntity) obj4).getReturnZoneIds().contains(Integer.valueOf(zoneId))) {
                    arrayList2.add(obj4);
                }
            }
            // Example: if zones 1 and 4 both list 2 as a return zone and 2 is chosen, two
            // candidates remain and the start stays null; with only zone 1 the result is
            // RentalZones(1, 2).
            if (arrayList2.size() == 1) {
                zoneEntity = (ZoneEntity) CollectionsKt.single(arrayList2);
            } else {
                zoneEntity = null;
            }
            final Integer numValueOf2 = zoneEntity != null ? Integer.valueOf(zoneEntity.getId()) : null;
            final Integer numValueOf3 = Integer.valueOf(zoneId);
            rideErrorState.setValue(new RentalZones(numValueOf2, numValueOf3));
        }
        // TRUE is returned on both branches.
        return Boolean.TRUE;
    }
}
