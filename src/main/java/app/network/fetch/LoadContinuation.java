/*
 * Holds the suspended state of ResponseFetcher.handleError. Resuming stores the outcome and calls
 * handleError again with this object, so that method can pick up its saved label and result.
 */
package app.network.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import json.JsonAdapterFactory;

public final class LoadContinuation extends ContinuationImpl {

   /**
    * These fields are not written in this class; any values come from code that holds this object.
    */
   public ResponseFetcher fetcher;
   public String key;
   public JsonAdapterFactory adapterFactory;
   public java.lang.Object result;
   public int label;
   public final ResponseFetcher viewModel;

   public LoadContinuation(ResponseFetcher viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object outcome) {
      this.result = outcome;
      // Marks the continuation as resumed.
      this.label = this.label | Integer.MIN_VALUE;
      return this.viewModel.handleError(null, this);
   }
}
