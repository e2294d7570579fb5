/*
 * Coroutine block that runs a trigger only when two indexes, fixed at construction, are equal.
 * create copies the three captured values into a new instance bound to the given continuation, and
 * invoke runs that instance's body straight away. The scope argument is only cast.
 */
package app.taxi.destination;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import input.Trigger;

public final class ConditionalInvoker extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Trigger onMatch;
    public final int toIndex;
    public final int fromIndex;

    public ConditionalInvoker(int fromIndex, int toIndex, Trigger onMatch, Continuation continuation) {
        super(2, continuation);
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.onMatch = onMatch;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalInvoker(this.fromIndex, this.toIndex, this.onMatch, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        ConditionalInvoker conditionalInvoker = (ConditionalInvoker) create((CoroutineScope) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        conditionalInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The values compared are the ones captured at construction. For example, fromIndex 2 and
        // toIndex 2 fire the trigger on every invoke, while 2 and 3 never fire it.
        if (this.fromIndex == this.toIndex) {
            this.onMatch.run();
        }
        return Unit.INSTANCE;
    }
}
