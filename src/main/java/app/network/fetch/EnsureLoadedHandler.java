/*
 * Coroutine block for a flow collector that clears the ResponseFetcher error while no state has
 * been loaded yet. invoke builds a fresh copy through create, runs its body at once and returns
 * Unit.
 */
package app.network.fetch;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.coroutine.ArityContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.functions.Function2;
import kotlin.ResultKt;

public final class EnsureLoadedHandler extends ArityContinuationImpl implements Function2 {

   public final ResponseFetcher viewModel;

   public EnsureLoadedHandler(ResponseFetcher viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new EnsureLoadedHandler(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      EnsureLoadedHandler handler = (EnsureLoadedHandler)this.create((FlowCollector)collector, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // Rethrows if the resume carried a failure. invoke always passes Unit, so the body goes on
      // to the state check.
      ResultKt.throwOnFailure(outcome);
      ResponseFetcher viewModel = this.viewModel;
      // A null value from the state source is the only case that triggers clearError; any loaded
      // value leaves the error untouched.
      if(viewModel.getStateSource().getValue() == null) {
         viewModel.clearError();
      }

      return Unit.INSTANCE;
   }
}
