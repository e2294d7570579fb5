/*
 * Coroutine block that performs an action only while a boolean state reads true at the moment the
 * block runs. The state is read on each invoke rather than at construction, so the same block can
 * fire on one run and skip on the next. create copies the action and state into a new instance,
 * and invoke executes it immediately.
 */
package app.taxi.destination;

import state.DelegateState;
import input.Action;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import utils.StringBuilderUtils;

public final class ConditionalRun extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Action action;
    public final DelegateState visibleState;

    public ConditionalRun(Action action, DelegateState delegateState, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.visibleState = delegateState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalRun(this.action, this.visibleState, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        ConditionalRun conditionalRun = (ConditionalRun) create((CoroutineScope) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        conditionalRun.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state value is cast to Boolean, so it must hold a non-null Boolean.
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            StringBuilderUtils.run(this.action);
        }
        return Unit.INSTANCE;
    }
}
