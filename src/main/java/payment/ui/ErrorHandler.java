/*
 * Error callback for the payment method screen. Invoked with a Throwable, it builds a fresh copy
 * through create and runs it, which resets the add-payment state of PaymentMethodViewModel; both
 * invoke and the body return false.
 */
package payment.ui;

import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ErrorHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {

   public final PaymentMethodViewModel viewModel;

   public ErrorHandler(PaymentMethodViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The error value is not kept, so the body never inspects which Throwable arrived.
      return new ErrorHandler(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object error, Object continuation) {
      // An argument that is not a Throwable fails here with ClassCastException.
      ErrorHandler handler = (ErrorHandler)this.create((Throwable)error, (Continuation)continuation);
      handler.invokeSuspend(Unit.INSTANCE);
      return Boolean.FALSE;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      KProperty[] constants = PaymentMethodViewModel.properties;
      this.viewModel.resetAddPaymentState();
      return Boolean.FALSE;
   }
}
