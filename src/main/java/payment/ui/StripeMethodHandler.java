/*
 * Handles a MethodResult for the payment method screen and acts only when its provider equals
 * STRIPE. With a client secret it starts a charge on the view model; without one it launches a
 * PollCoroutine for that result in the view model's scope. invoke runs a fresh copy through create
 * and returns true, as does the body.
 */
package payment.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.navigation.typecast.CoroutineScopeKt;
import paymentmethods.MethodResult;
import kotlin.ResultKt;
import app.support2.CoroutineLauncher;
import app.support2.RideScreenUtils;

public final class StripeMethodHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {

   public Object result;
   public final PaymentMethodViewModel viewModel;

   public StripeMethodHandler(PaymentMethodViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StripeMethodHandler handler = new StripeMethodHandler(this.viewModel, continuation);
      // Carries the MethodResult into the copy, because invokeSuspend is started with Unit and
      // reads the result from here.
      handler.result = value;
      return handler;
   }

   @Override
   public final Object invoke(Object method, Object continuation) {
      StripeMethodHandler handler = (StripeMethodHandler)this.create((MethodResult)method, (Continuation)continuation);
      handler.invokeSuspend(Unit.INSTANCE);
      return Boolean.TRUE;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      MethodResult method = (MethodResult)this.result;
      // Other providers fall through and still return true.
      if(RideScreenUtils.equalsNullSafe(method.provider, "STRIPE")) {
         PaymentMethodViewModel viewModel = this.viewModel;
         String clientSecret = method.clientSecret;
         if(clientSecret != null) {
            viewModel.launchCharge(clientSecret);
         } else {
            // Polling is launched and not awaited, so this handler returns before the
            // PollCoroutine finishes.
            CoroutineLauncher.launch(CoroutineScopeKt.viewModelScope(viewModel), null, 0, new PollCoroutine(viewModel, method, (Continuation)null), 3);
         }
      }

      return Boolean.TRUE;
   }
}
