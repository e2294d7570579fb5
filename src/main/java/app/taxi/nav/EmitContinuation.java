/*
 * Keeps the suspended state of a LabelledCollector.emit call, namely the value to resume with and
 * a label, and re-enters emit when resumed.
 */
package app.taxi.nav;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.ride2.LabelledCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final LabelledCollector collector;

    public int label;

    public Object result;

    public EmitContinuation(LabelledCollector coroutine, Continuation continuation) {
        super(continuation);
        this.collector = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering emit, which receives this object back as its
        // continuation and null as its value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
