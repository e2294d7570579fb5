/*
 * Holds the suspended state of ResponseFetcher.emitResult. invokeSuspend records the outcome, sets
 * the sign bit of label and re-enters emitResult with this object, so it resumes instead of
 * starting over.
 */
package app.network.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {

   /**
    * fetcher and value are not written in this class.
    */
   public ResponseFetcher fetcher;
   public java.lang.Object value;
   public java.lang.Object result;
   public int label;
   public final ResponseFetcher viewModel;

   public StepContinuation(ResponseFetcher viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object outcome) {
      this.result = outcome;
      // Marks the continuation as resumed.
      this.label = this.label | Integer.MIN_VALUE;
      ResponseFetcher viewModel = this.viewModel;
      return viewModel.emitResult(null, this);
   }
}
