/*
 * Resumes a suspended VehicleStateCollector.emit call: it keeps the resumed result, sets the sign
 * bit of label so emit sees a resume rather than a new call, and passes itself back to emit.
 */
package app.ride2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStateContinuation extends ContinuationImpl {
    /**
     * Slot holding a collector across the suspension; nothing in this class writes it.
     */
    public VehicleStateCollector L$0;
    public Object result;
    public int label;
    public final VehicleStateCollector this$0;

    public ProcessStateContinuation(VehicleStateCollector vehicleStateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = vehicleStateCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
