/*
 * Coroutine body that records a back stack entry as the navigator's current one and then marks the
 * navigator ready. invoke builds a fresh copy through create, runs its invokeSuspend with Unit,
 * and returns Unit.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import P3.BackStackEntry;

public final class SetCurrentEntryLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
   public final Navigator navigator;
   public final BackStackEntry backStackEntry;

   public SetCurrentEntryLambda(Navigator navigator, BackStackEntry backStackEntry, Continuation continuation) {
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
      SetCurrentEntryLambda lambda = (SetCurrentEntryLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // throwOnFailure rethrows a failed resume result before any navigator state changes.
      ResultKt.throwOnFailure(result);
      Navigator navigator = this.navigator;
      // The entry is stored before ready flips to TRUE, so anything reacting to ready already
      // finds the new entry in place.
      navigator.backStackEntry = this.backStackEntry;
      navigator.ready.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
