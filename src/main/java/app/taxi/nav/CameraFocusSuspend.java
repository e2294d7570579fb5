/*
 * Coroutine body that passes the map's post call a task carrying the target bounds and the map
 * itself. invoke builds a fresh copy holding the same map and bounds for the given continuation,
 * then runs invokeSuspend at once. The body never suspends and returns Unit as soon as post
 * returns, so it does not wait for the posted task.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.maps.model.LatLngBounds;
import kotlin.Unit;
import app.mapview.MapHandle;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CameraFocusSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final MapHandle map;
    public final LatLngBounds target;

    public CameraFocusSuspend(MapHandle map, LatLngBounds target, Continuation continuation) {
        super(2, continuation);
        this.map = map;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraFocusSuspend(this.map, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraFocusSuspend cameraFocusSuspend = (CameraFocusSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraFocusSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body is resumed with Unit, so this only rethrows when a failed Result is passed in.
        ResultKt.throwOnFailure(obj);
        LatLngBounds target = this.target;
        MapHandle map = this.map;
        map.post(new com.google.firebase.messaging.g_2(13, target, map));
        return Unit.INSTANCE;
    }
}
