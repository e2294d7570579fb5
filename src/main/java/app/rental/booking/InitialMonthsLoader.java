/*
 * Coroutine body, run in a CoroutineScope, that starts loading the calendar's months only when
 * none are loaded yet. create makes a fresh instance bound to the same view model and keeps the
 * scope. invoke runs it at once. invokeSuspend reads the current RentVehicleViewState from the
 * view model's state holder before deciding whether to launch InitialLoadCoroutine in that scope.
 */
package app.rental.booking;

import app.support2.CoroutineLauncher;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class InitialMonthsLoader extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final RentCalendarViewModel viewModel;
    public Object coroutineScope;

    public InitialMonthsLoader(RentCalendarViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $receiver;
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object value, Continuation $completion) {
        InitialMonthsLoader initialMonthsLoader = new InitialMonthsLoader(this.viewModel, $completion);
        initialMonthsLoader.coroutineScope = value;
        return initialMonthsLoader;
    }

    @Override  // app.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((InitialMonthsLoader)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CoroutineScope scope = (CoroutineScope)this.coroutineScope;
        RentCalendarViewModel viewModel = this.viewModel;
        // An empty months list, as in the initial state, triggers loading; when months are already
        // present nothing is launched, so repeated runs do not load again.
        if(((RentVehicleViewState)viewModel.viewStateHolder.getStateFlow().getValue()).months.isEmpty()) {
            // The launch result is not kept; this body returns Unit right after.
            CoroutineLauncher.launch(scope, null, 0, new InitialLoadCoroutine(viewModel), 3);
        }
        return Unit.INSTANCE;
    }
}
