/*
 * Adds two captured ints and runs a bottom-padding setter with the sum, but only when a global
 * flag allows it. Calling invoke builds a fresh copy bound to the given continuation and runs its
 * body at once, so nothing suspends and the caller always gets Unit.
 */
package app.flow3;

import app.support.BottomPaddingFlags;
import app.support.BottomPaddingSetter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CombineSumSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int first;
    public final int second;

    public CombineSumSuspendLambda(int first, int second, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CombineSumSuspendLambda(this.first, this.second, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CombineSumSuspendLambda combineSumSuspendLambda = (CombineSumSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        combineSumSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        I5.a_2.A(obj);
        // Plain int addition wraps on overflow; for example, first 8 and second 16 give 24.
        int sum = this.first + this.second;
        BottomPaddingSetter bottomPaddingSetter = new BottomPaddingSetter(sum);
        // The setter is built even when the flag is off, and is then dropped without running.
        if (BottomPaddingFlags.enabled) {
            bottomPaddingSetter.invoke();
        }
        return Unit.INSTANCE;
    }
}
