/*
 * Suspend lambda invoked with a FlowCollector that it ignores, since create keeps only the view
 * model. invokeSuspend builds a new CoroutineScope from this coroutine's own context and launches
 * HomeResultsCollector in it, which then registers the home route's result handlers. It returns
 * Unit right after the launch.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.support2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScopeKt;

public final class HomeStartCollector extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TaxiMapViewModel taxiViewModel;

    public HomeStartCollector(TaxiMapViewModel MapViewModel, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = MapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeStartCollector(this.taxiViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeStartCollector) create((FlowCollector)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The scope is built from getContext(), so it carries the current coroutine's context,
        // including any Job in it, rather than a fresh one.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(getContext());
        CoroutineLauncher.launch(scope, null, 0, new HomeResultsCollector(this.taxiViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
