/*
 * Resumption record for Transition.animate. invokeSuspend stores the result, sets the sign bit of
 * label and re-enters animate with a null target and null anchors, passing itself as the
 * continuation. The saved fields are not touched here.
 */
package app.compose;

import app.coroutine.ContinuationImpl;
import coroutines.Continuation;

import java.util.Map;

/** Continuation of {@link Transition#animate}; keeps the values needed across a suspension. */
public final class SliderStateContinuation extends ContinuationImpl {
   public int label;

   public Transition savedState;

   public float savedOffset;

   public Map savedAnchors;

   public final Transition transition;

   public Object result;

   public SliderStateContinuation(final Transition owner, final Continuation completion) {
      super(completion);
      this.transition = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.transition.animate((Object)null, (Map)null, this);
   }
}
