/*
 * Coroutine block, run with a coroutine scope, that connects the map to the zone map view model.
 * create stores the scope in a field and invokeSuspend reads it back, so the block must be started
 * through create or invoke. It registers its listeners and UI action on the map before launching a
 * RentalContextLoader and a RentalFlowCollectCoroutine in that scope, and both use the same view
 * model, map and context.
 */
package app.rental;

import android.content.Context;

import app.map.MapUiAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import lambdas.MapSetupLambda;
import map.MapView;
import kotlin.ResultKt;
import state.Preferences;
import app.support2.CoroutineLauncher;

public final class MapSetupAction extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; null until then.
     */
    public Object scope;
    public final MapView map;
    public final ZoneMapViewModel viewModel;
    public final Context context;
    /**
     * These preferences are handed only to RentalFlowCollectCoroutine.
     */
    public final Preferences store;

    /**
     * The parameter order differs from the field order, with the view model last.
     */
    public MapSetupAction(Context context, Preferences store, MapView map, Continuation continuation, ZoneMapViewModel zoneMapViewModel) {
        super(2, continuation);
        this.map = map;
        this.viewModel = zoneMapViewModel;
        this.context = context;
        this.store = store;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MapSetupAction mVar = new MapSetupAction(context, store, map, continuation, viewModel);
        mVar.scope = obj;
        return mVar;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object value, Object obj) {
        MapSetupAction mVar = (MapSetupAction) create((CoroutineScope) value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        mVar.invokeSuspend(unit);
        return unit;
    }

    // registers a listener, a ui action and a gesture listener on the map,
    // then launches two child coroutines in the given scope
    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        ZoneMapViewModel vm = viewModel;
        MapView mapViewLocal = map;
        // The same map is passed twice to MapSetupLambda, along with the view model.
        mapViewLocal.addListener(new MapSetupLambda(vm, mapViewLocal, mapViewLocal, 13));
        mapViewLocal.addUiAction(new MapUiAction());
        mapViewLocal.addGestureListener(new io.sentry.android.core.internal.gestures.c_2(7, vm));

        // Both launches use the scope stored by create, and neither waits for the other here.
        CoroutineLauncher.launch(coroutineScope, null, 0, new RentalContextLoader(vm, map, context, null), 3);

        CoroutineLauncher.launch(coroutineScope, null, 0, new RentalFlowCollectCoroutine(context, store, map, null, vm), 3);

        return Unit.INSTANCE;
    }
}
