/*
 * Coroutine block for the scan-code view model. create stores the CoroutineScope it is given. The
 * body then launches ResultFlowCollector in that scope and registers a DispatchLambda to run when
 * that job completes. Each invoke builds a fresh instance, so the scope field belongs to a single
 * run.
 */
package app.ride.state;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.support2.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ScanCodeLaunchLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {

    public Object scope;
    public final ScanCodeViewModel viewModel;

    public ScanCodeLaunchLambda(ScanCodeViewModel scanCodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanCodeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanCodeLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanCodeLaunchLambda scanCodeLaunchLambda = new ScanCodeLaunchLambda(this.viewModel, continuation);
        // The scope is stored on the new instance because invokeSuspend receives only a result
        // value, not the scope.
        scanCodeLaunchLambda.scope = obj;
        return scanCodeLaunchLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // invokeOnCompletion runs the DispatchLambda however the launched job ends: normally, by
        // failure or by cancellation.
        CoroutineLauncher.launch(coroutineScope, null, 0, new ResultFlowCollector(this.viewModel, null), 3)
                .invokeOnCompletion((kotlin.jvm.functions.Function1) new DispatchLambda(0, this.viewModel));
        return Unit.INSTANCE;
    }
}
