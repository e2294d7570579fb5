/*
 * Resumption record for TaskException.fling: invokeSuspend stores the result, sets the sign bit of
 * label and calls fling again with zero arguments and itself.
 */
package app.compose;

import app.coroutine.ContinuationImpl;
import coroutines.Continuation;

/** Continuation of {@link TaskException#fling}. */
public final class FlingContinuation extends ContinuationImpl {
   public int label;

   public final TaskException owner;

   public long velocity;

   public Object result;

   public FlingContinuation(final TaskException owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit lets fling tell a resumption from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fling(0L, 0L, this);
   }
}
