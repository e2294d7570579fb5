/*
 * Wraps one Transition, built from the initial anchor, the default swipe spring and a confirmation
 * callback, and reads it in two ways. collectAnchors collects the transition's flow into an
 * AnchorCollector seeded with the Closed anchor and the same spring. currentAnchor works out which
 * anchor the transition's offset maps to. Both methods go through the public transition field, so
 * callers can reach the same state directly.
 */
package app.compose;

import app.common.Unit;
import app.functions.Function1;
import app.functions.Function2;
import app.runtime.MutableObjectState;
import app.runtime.NumberState;
import app.support.screen.SpringSpec;
import app.support2.ButtonKt;
import coroutine.CoroutineSingletons;
import coroutines.Continuation;

import java.util.Map;

/** Holds the swipe state between the closed and open anchors. */
public final class AnchorStateHolder {
   public final Transition transition;

   public AnchorStateHolder(final AnchorValue initialValue, final Function1 confirmStateChange) {
      this.transition = new Transition(initialValue, SwipeDefaults.DefaultSwipeSpec, confirmStateChange);
   }

   public final Object collectAnchors(final Continuation completion) {
      AnchorValue closed = AnchorValue.Closed;
      SpringSpec spec = SwipeDefaults.DefaultSwipeSpec;
      Transition transition = this.transition;
      transition.getClass();
      AnchorCollector collector = new AnchorCollector(closed, transition, spec);
      Object result = transition.flow.collect(collector, completion);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      if (result != suspended) {
         result = unit;
      }

      if (result != suspended) {
         result = unit;
      }

      // Only the coroutine suspension marker is handed back as it is; any other outcome of collect
      // is reported as Unit.
      if (result == suspended) {
         return result;
      }

      return unit;
   }

   public final AnchorValue currentAnchor() {
      Transition transition = this.transition;
      Float pending = (Float)transition.pendingOffset.getValue();
      MutableObjectState current = transition.currentValue;
      float offset;
      // A pending offset, when set, is used as it is and skips the computation below.
      if (pending != null) {
         offset = pending;
      } else {
         NumberState anchorState = transition.anchorState;
         float value = ((Number)anchorState.getValue()).floatValue();
         Map anchors = transition.anchors();
         Float anchor = ButtonKt.anchorFor(current.getValue(), anchors);
         float target;
         // When the current value has no offset in the anchors map, the raw anchor position serves
         // as the target instead.
         if (anchor != null) {
            target = anchor;
         } else {
            target = ((Number)anchorState.getValue()).floatValue();
         }

         offset = ButtonKt.computeOffset(value, target, transition.anchors().keySet(), (Function2)transition.onSettle.getValue(), 0.0F, Float.POSITIVE_INFINITY);
      }

      // The offset is looked up as an exact key. With anchors {0: Closed, 60: Open}, an offset of
      // 60 gives Open, while 30 matches no key and the current value is returned.
      Object anchorValue = transition.anchors().get(offset);
      return (AnchorValue)(anchorValue == null ? current.getValue() : anchorValue);
   }
}
