/*
 * Resumption record for LabelledCollector.emit: invokeSuspend stores the result, sets the sign bit
 * of label and re-enters emit with a null value and itself as continuation.
 */
package app.compose;

import app.ride2.LabelledCollector;
import app.coroutine.ContinuationImpl;
import coroutines.Continuation;

/** Continuation of {@link LabelledCollector#emit}. */
public final class FlowEmitContinuation extends ContinuationImpl {
   public final LabelledCollector collector;

   public int label;

   public Object value;

   public FlowEmitContinuation(final LabelledCollector collector, final Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.value = result;
      // The sign bit lets emit tell a resumption from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
