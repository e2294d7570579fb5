/*
 * Stores the resumed result and re-enters LabelledCollector.emit with this continuation; the sign
 * bit set on label lets emit tell a resume from a new call.
 */
package app.ride2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LabelledCollector this$0;

    public EmitContinuation(LabelledCollector labelledCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = labelledCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
