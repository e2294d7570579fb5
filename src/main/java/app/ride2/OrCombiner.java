/*
 * Combines two Boolean values into their logical OR as a three-argument suspend function. invoke
 * unboxes the first two arguments, stores them on a new instance tied to the given continuation
 * and returns the body's result directly. So (false, true) gives TRUE and (false, false) gives
 * FALSE.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class OrCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public OrCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean first = (Boolean) obj;
        boolean second = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        OrCombiner orCombiner = new OrCombiner(3, continuation);
        orCombiner.first = first;
        orCombiner.second = second;
        return orCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.first || this.second);
    }
}
