/*
 * Resumption record for TaskException.settle: invokeSuspend stores the result, sets the sign bit
 * of label and calls settle again with zero velocity and itself.
 */
package app.compose;

import app.coroutine.ContinuationImpl;
import coroutines.Continuation;

/** Continuation of {@link TaskException#settle}. */
public final class SettleContinuation extends ContinuationImpl {
   public int label;

   public final TaskException owner;

   public long velocity;

   public Object result;

   public SettleContinuation(final TaskException owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit lets settle tell a resumption from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.settle(0L, this);
   }
}
