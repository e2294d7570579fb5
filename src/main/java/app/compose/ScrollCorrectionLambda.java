/*
 * Suspend block over a CoroutineScope that reports the list state's current index to a callback.
 * create builds a new block from the same flag, list state and callback, and drops the scope
 * argument because the body never reads it. invoke runs that block at once and returns Unit.
 * invokeSuspend does the work without suspending.
 */
package app.compose;

import app.common.Unit;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function1;
import app.functions.Function2;
import app.lazy.LazyListState;
import app.messaging.ResultKt;
import app.navigation.typecast.CoroutineScope;
import coroutines.Continuation;

/** Passes the list's current index to the callback unless the flag is set. */
public final class ScrollCorrectionLambda extends ArityContinuationImpl implements Function2 {
   public final LazyListState listState;

   public final Function1 onCorrection;

   /**
    * When true, the callback is not called at all.
    */
   public final boolean reverseLayout;

   public ScrollCorrectionLambda(final boolean reverseLayout, final LazyListState listState, final Function1 onCorrection, final Continuation completion) {
      super(2, completion);
      this.reverseLayout = reverseLayout;
      this.listState = listState;
      this.onCorrection = onCorrection;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      LazyListState listState = this.listState;
      Function1 onCorrection = this.onCorrection;
      return (Continuation)(new ScrollCorrectionLambda(this.reverseLayout, listState, onCorrection, completion));
   }

   @Override
   public final Object invoke(final Object scope, final Object completion) {
      ScrollCorrectionLambda block = (ScrollCorrectionLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      ResultKt.rethrowFailure(result);
      if (!this.reverseLayout) {
         int index = this.listState.currentIndex();
         // The index is boxed because Function1 takes an Object, so an index of 3 reaches the
         // callback as Integer 3.
         Integer boxed = new Integer(index);
         this.onCorrection.invoke(boxed);
      }

      return Unit.INSTANCE;
   }
}
