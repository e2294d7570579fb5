/*
 * Coroutine body that prepares the map and then starts a follow-up coroutine. It applies one
 * MapUiAction, installs a new PreviewSurfaceHandler, applies a second MapUiAction, and finally
 * launches ConfirmAfterSuspend with the stored callback in the scope that create captured.
 */
package app.taxi.nav;

import app.camera.PreviewSurfaceHandler;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.map.MapUiAction;
import app.mapview.MapHandle;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.support2.CoroutineLauncher;

public final class MapSetupSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope passed to create; it is untyped here and cast back in
     * invokeSuspend, so it is null on an instance that create did not make.
     */
    public Object scope;
    public final MapHandle map;
    public final Function1 callback;

    public MapSetupSuspend(MapHandle map, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.map = map;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapSetupSuspend mapSetupSuspend = new MapSetupSuspend(this.map, this.callback, continuation);
        mapSetupSuspend.scope = obj;
        return mapSetupSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapSetupSuspend mapSetupSuspend = (MapSetupSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapSetupSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        MapUiAction zoom = new MapUiAction();
        MapHandle map = this.map;
        map.applyAction(zoom);
        map.setHandler(new PreviewSurfaceHandler());
        map.applyAction(new MapUiAction());
        // Launched last, after the map changes above, and not awaited; this body returns Unit
        // while the child coroutine runs on in the same scope.
        CoroutineLauncher.launch(scope, null, 0, new ConfirmAfterSuspend(this.callback, null), 3);
        return Unit.INSTANCE;
    }
}
