/*
 * Two-argument suspend lambda that clears the car list view model's UI state by setting it back to
 * null, and always answers FALSE.
 */
package app.rental.carlist;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ClearErrorLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
   public final RentalCarListViewModel viewModel;

   public ClearErrorLambda(RentalCarListViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object error, Continuation continuation) {
      // The first argument is not stored, because each copy only needs the view model.
      return new ClearErrorLambda(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object error, Object continuation) {
      ((ClearErrorLambda) this.create(error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      // The body's result is dropped and FALSE returned, which matches what invokeSuspend yields.
      return Boolean.FALSE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.viewModel.uiStateFlow.setValue((Object) null);
      return Boolean.FALSE;
   }
}
