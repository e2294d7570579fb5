/*
 * When run, starts a HomeRouteResultObserver under a new scope built from this coroutine's own
 * context. invoke builds a fresh instance for each call and runs it directly. It casts the first
 * argument to a FlowCollector but never keeps it.
 */
package app.rental;

import app.support2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomeNavigationStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoneMapViewModel viewModel;


    public HomeNavigationStarter(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeNavigationStarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object homeNavigationStarter) {
        return ((HomeNavigationStarter) create((kotlinx.coroutines.flow.FlowCollector) flowCollector, (Continuation) homeNavigationStarter)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // CoroutineScope over getContext() shares this coroutine's job and dispatcher, so the
        // observer is tied to the same lifetime. The body itself returns Unit right after the
        // launch call.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(getContext()), null, 0, new HomeRouteResultObserver(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
