package app.rental.carlist;

import app.continuation.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function2;
import app.kotlin.Unit;
import app.kotlin.result.ResultKt;

/**
 * Two-argument suspend lambda that receives an error, ignores it and resets the UI state to null.
 */
public final class ClearErrorLambda extends ArityContinuationImpl implements Function2 {
   public final RentalCarListViewModel viewModel;

   public ClearErrorLambda(RentalCarListViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object error, Continuation continuation) {
      return new ClearErrorLambda(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object error, Object continuation) {
      ((ClearErrorLambda) this.create(error, (Continuation) continuation)).invokeSuspend(Unit.instance);
      // Always reports false to the caller, whatever the error was.
      return Boolean.FALSE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwIfFailed(result);
      // Null is the same value the state flow starts with in the view model, so this restores the
      // initial state.
      this.viewModel.uiStateFlow.setValue((Object) null);
      return Boolean.FALSE;
   }
}
