/*
 * Suspending two-argument function that returns its Boolean argument once it resumes. invoke
 * unboxes the first argument, creates a new instance that holds it, and runs that instance at
 * once.
 */
package app.rating;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BooleanFlowCoroutine extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanFlowCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a separate instance with arity 2, so the stored value is never shared
        // between invocations.
        BooleanFlowCoroutine coroutine = new BooleanFlowCoroutine(2, completion);
        coroutine.value = (Boolean) value;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean flag = ((Boolean) p1).booleanValue();
        // Runs right away with Unit as the result, so invoke(TRUE, cont) returns true without
        // suspending.
        return ((BooleanFlowCoroutine) this.create(flag, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result is a failure, its exception is thrown here before any value is
        // returned.
        ResultKt.throwOnFailure(result);
        return value;
    }
}
