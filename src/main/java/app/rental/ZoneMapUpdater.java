/*
 * Draws a set of zones onto a Google map in two passes, markers first and then badges. Each run
 * gets a ZoneMarkerRenderer from mapProvider and renders every zone wrapped as a ZoneAvailability
 * with true. It then gets a ZoneBounds from badgeProvider and renders a badge for each zone that
 * has one. Both providers are called again on every run. create ignores its argument and copies
 * the captured fields into a fresh instance, so the CoroutineScope passed to invoke is not used.
 */
package app.rental;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import app.map.ZoneBounds;
import app.map.ZoneMarkerRenderer;
import app.zones.ZoneAvailability;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tormevan.core.data.map.ZoneBadge;
import tormevan.rider.database.zone.ZoneEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ZoneMapUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 mapProvider;
    public final GoogleMap mapController;
    public final Context context;
    public final List<ZoneEntity> zones;
    public final Function0 badgeProvider;

    public ZoneMapUpdater(Function0 mapProvider, GoogleMap mapController, Context context, List<ZoneEntity> list, Function0 badgeProvider, Continuation continuation) {
        super(2, continuation);
        this.mapProvider = mapProvider;
        this.mapController = mapController;
        this.context = context;
        this.zones = list;
        this.badgeProvider = badgeProvider;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ZoneMapUpdater(this.mapProvider, this.mapController, this.context, this.zones, this.badgeProvider, continuation);
    }

    public final Object invoke(Object obj, Object completion) {
        return ((ZoneMapUpdater) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ZoneMarkerRenderer zoneMarkerRenderer = (ZoneMarkerRenderer) this.mapProvider.invoke();
        // For a list this gives its size as the initial capacity; 10 is used only for an Iterable
        // with no known size.
        int size = CollectionsKt.collectionSizeOrDefault(this.zones, 10);
        ArrayList arrayList = new ArrayList(size);
        for (ZoneEntity zoneEntity : this.zones) {
            // Every zone is passed with true, so this pass does not filter by availability.
            arrayList.add(new ZoneAvailability(zoneEntity, true));
        }
        zoneMarkerRenderer.render(this.mapController, this.context, arrayList);
        ZoneBounds zoneBounds = (ZoneBounds) this.badgeProvider.invoke();
        Iterable<ZoneEntity> iterable = this.zones;
        ArrayList arrayList2 = new ArrayList();
        Iterator<ZoneEntity> it = iterable.iterator();
        while (it.hasNext()) {
            ZoneEntity zoneEntity = it.next();
            // Zones without a badge are skipped; for the rest, the badge keeps the zone id, label
            // and position.
            ZoneBadge zoneBadge = zoneEntity.getBadge() != null ? new ZoneBadge(new Integer(zoneEntity.getId()), zoneEntity.getBadge().getLabel(), zoneEntity.getBadge().getPosition()) : null;
            if (zoneBadge != null) {
                arrayList2.add(zoneBadge);
            }
        }
        // Badges are rendered after the markers, on the same map and Context.
        zoneBounds.render(this.mapController, this.context, arrayList2);
        return Unit.INSTANCE;
    }
}
