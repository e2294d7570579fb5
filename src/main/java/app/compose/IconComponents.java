/*
 * Suspend block run against a SliderScope receiver. create copies the target offset and the owning
 * Transition into a new block bound to the given scope. invoke runs that block straight away and
 * returns Unit. invokeSuspend moves the scope by the gap between the target and the owner's
 * current dragOffset, and finishes without suspending.
 */
package app.compose;

import app.common.Unit;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function2;
import app.messaging.ResultKt;
import app.ui.compose.SliderScope;
import coroutines.Continuation;

/** Suspend block that moves the drag scope by the distance between the target and the current drag offset. */
public final class IconComponents extends ArityContinuationImpl implements Function2 {
   /**
    * Target offset handed to the constructor and copied into every block that create makes.
    */
   public final float transition;

   public final Transition owner;

   public Object scope;

   public IconComponents(final float target, final Continuation completion, final Transition owner) {
      super(2, completion);
      this.transition = target;
      this.owner = owner;
   }

   @Override
   public final Continuation create(final Object scope, final Continuation completion) {
      IconComponents block = new IconComponents(this.transition, completion, this.owner);
      block.scope = scope;
      return block;
   }

   @Override
   public final Object invoke(final Object scope, final Object completion) {
      IconComponents block = (IconComponents)this.create((SliderScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      ResultKt.rethrowFailure(result);
      SliderScope scope = (SliderScope)this.scope;
      float dragOffset = this.owner.dragOffset.get();
      // With a target of 60 and a dragOffset of 45, setOffset receives 15; a target below the drag
      // offset gives a negative value.
      scope.setOffset(this.transition - dragOffset);
      return Unit.INSTANCE;
   }
}
