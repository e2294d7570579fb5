/*
 * Swallows a failure: the Throwable is cast and then dropped, and both invoke and invokeSuspend
 * report TRUE without touching any state.
 */
package app.wallet;

public final class IgnoreErrorAction extends Gd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    
    public IgnoreErrorAction(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Arity 2 is fixed here to match the value and continuation pair that invoke receives,
        // whatever arity this instance was built with.
        return new IgnoreErrorAction(2, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        ((IgnoreErrorAction) create((Throwable) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return Boolean.TRUE;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Boolean.TRUE;
    }
}
