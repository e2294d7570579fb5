/*
 * Coroutine body that installs a new PreviewSurfaceHandler on the map and then applies a
 * MapUiAction, both made with fixed constructor arguments. invoke casts the scope, copies the map
 * into a fresh instance for the continuation and runs the body at once.
 */
package app.taxi.nav;

import app.camera.PreviewSurfaceHandler;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.map.MapUiAction;
import app.mapview.MapHandle;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResetMapSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final MapHandle map;

    public ResetMapSuspend(MapHandle map, Continuation continuation) {
        super(2, continuation);
        this.map = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetMapSuspend(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetMapSuspend resetMapSuspend = (ResetMapSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetMapSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PreviewSurfaceHandler instanceHandler = new PreviewSurfaceHandler(5);
        MapHandle mapHandle = this.map;
        // The handler is set before the action is applied; each run makes new instances of both
        // rather than reusing earlier ones.
        mapHandle.setHandler(instanceHandler);
        mapHandle.applyAction(new MapUiAction(2));
        return Unit.INSTANCE;
    }
}
