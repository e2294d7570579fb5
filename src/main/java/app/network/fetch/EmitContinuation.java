/*
 * Holds the suspended state of MappingCollector.emit. When resumed, invokeSuspend saves the
 * outcome and calls emit again with this same object, so emit can read result and label and
 * continue from where it last suspended.
 */
package app.network.fetch;

import app.config.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

   public java.lang.Object result;
   public int label;
   public final MappingCollector collector;

   public EmitContinuation(MappingCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object outcome) {
      this.result = outcome;
      // Marks the continuation as resumed.
      this.label = this.label | Integer.MIN_VALUE;
      MappingCollector collector = this.collector;
      return collector.emit(null, this);
   }
}
