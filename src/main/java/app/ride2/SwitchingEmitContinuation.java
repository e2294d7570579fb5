/*
 * Resumption frame for a suspended SwitchingCollector.emit call. Besides result and label, it
 * carries a FlowCollector slot named current that this class itself never sets or reads.
 */
package app.ride2;

import kotlin.coroutines.Continuation;
import app.collect.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingEmitContinuation extends ContinuationImpl {
    public FlowCollector current;
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public SwitchingEmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        owner = switchingCollector;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the frame as resumed, and the lower bits keep emit's saved step.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
