/*
 * Combines a zone list, an optional location and a timeout into the zones to use. The list passes
 * through unchanged unless there is no location and the timeout is below 1, in which case an empty
 * list comes out. invoke copies its three arguments into a fresh instance and runs it at once.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import app.data.remote.LocationHolder;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class LocationZoneFilter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List zones;
    public LocationHolder location;
    public long timeoutMs;

    public LocationZoneFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Object invoke(Object zones, Object location, Object timeoutMs, Object continuation) {
        final List list = (List) zones;
        final LocationHolder locationHolder = (LocationHolder) location;
        // The timeout may arrive boxed as any Number and is narrowed to long.
        long longValue = ((Number) timeoutMs).longValue();
        Continuation continuation2 = (Continuation) continuation;
        final LocationZoneFilter filter = new LocationZoneFilter(4, continuation2);
        filter.zones = list;
        filter.location = locationHolder;
        filter.timeoutMs = longValue;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = this.zones;
        LocationHolder location = this.location;
        long j = this.timeoutMs;
        // For example, a null location with timeout 0 gives an empty list, and a null location
        // with timeout 5 gives the zones unchanged.
        return (location == null && j < 1) ? CollectionsKt.emptyList() : list;
    }
}
