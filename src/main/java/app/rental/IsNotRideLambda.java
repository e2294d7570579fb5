/*
 * Coroutine block that tells a callback whether the given state is something other than a ride. It
 * reads the type of the stored RideState and passes true unless that type equals "RIDE". The
 * coroutine scope argument is not kept; create copies only the callback and the state.
 */
package app.rental;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.support2.RideScreenUtils;

public final class IsNotRideLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final State state;

    public IsNotRideLambda(Function1 callback, State state, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IsNotRideLambda(callback, state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        IsNotRideLambda mVar = (IsNotRideLambda) create((CoroutineScope) value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        mVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // The stored state must be a RideState at run time; any other State, such as Loading,
        // makes this cast throw ClassCastException.
        RideState rideState = (RideState) state;
        Boolean isNotRide = !RideScreenUtils.equalsNullSafe(
                rideState.type,
                "RIDE"
        );

        callback.invoke(isNotRide);
        return Unit.INSTANCE;
    }
}
