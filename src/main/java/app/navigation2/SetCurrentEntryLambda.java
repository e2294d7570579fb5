package app.navigation2;

import app.continuation.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function2;
import app.kotlin.Unit;
import app.kotlin.result.ResultKt;
import app.navigation.entry.NavBackStackEntry;

/**
 * Two-argument suspend lambda that makes the captured entry the navigator's current entry.
 */
public final class SetCurrentEntryLambda extends ArityContinuationImpl implements Function2 {
   public final Navigator navigator;
   public final NavBackStackEntry backStackEntry;

   public SetCurrentEntryLambda(Navigator navigator, NavBackStackEntry backStackEntry, Continuation continuation) {
      super(2, continuation);
      this.navigator = navigator;
      this.backStackEntry = backStackEntry;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new SetCurrentEntryLambda(this.navigator, this.backStackEntry, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs a fresh copy and always returns Unit.
      SetCurrentEntryLambda lambda = (SetCurrentEntryLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.instance;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwIfFailed(result);
      Navigator navigator = this.navigator;
      // The entry is stored before ready is set to true, so anyone who sees ready already sees the
      // new entry.
      navigator.backStackEntry = this.backStackEntry;
      navigator.ready.setValue(Boolean.TRUE);
      return Unit.instance;
   }
}
