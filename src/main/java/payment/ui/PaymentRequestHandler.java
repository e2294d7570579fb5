/*
 * Reacts to a PaymentRequestResponse for one payment method; invoke makes a copy through create
 * that carries the response, then runs it. A non-empty message ends the flow through
 * onPaymentCompleted. Otherwise the payment page URL goes to the view model's analytics handler
 * together with the method id, an optional return route and the external-browser flag, and then
 * the add-payment state is reset.
 */
package payment.ui;

import app.payment2.CardResultHandler;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import tormevan.rider.data.payment.custombaseurl.PaymentRequestResponse;

public final class PaymentRequestHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {

   public Object result;
   public final PaymentMethodViewModel viewModel;
   public final String paymentMethodId;

   public PaymentRequestHandler(PaymentMethodViewModel viewModel, String paymentMethodId, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.paymentMethodId = paymentMethodId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      PaymentRequestHandler handler = new PaymentRequestHandler(this.viewModel, this.paymentMethodId, continuation);
      // The response is kept on the copy, so invokeSuspend can read it after being started with
      // Unit.
      handler.result = value;
      return handler;
   }

   @Override
   public final Object invoke(Object response, Object continuation) {
      PaymentRequestHandler handler = (PaymentRequestHandler)this.create((PaymentRequestResponse)response, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      PaymentRequestResponse response = (PaymentRequestResponse)this.result;
      CharSequence message = response.message;
      PaymentMethodViewModel viewModel = this.viewModel;
      // A null message and an empty message both take the payment-page branch.
      if(message != null && message.length() != 0) {
         KProperty[] constants = PaymentMethodViewModel.properties;
         viewModel.onPaymentCompleted(response.message);
      } else {
         CardResultHandler analytics = viewModel.analytics;
         String paymentPageUrl = response.paymentPageUrl;
         String returnRoute = "paymentMethodRoute/{argumentPlaceholder}";
         // The route is dropped only when neither after-success pop-up nor allowSave is set. For
         // example, pop-up false with allowSave true keeps the route.
         if(!viewModel.args.getAfterSuccessPopUp() && !viewModel.allowSave) {
            returnRoute = null;
         }

         analytics.open(paymentPageUrl, this.paymentMethodId, returnRoute, response.externalBrowserFlow);
         viewModel.resetAddPaymentState();
      }

      return Unit.INSTANCE;
   }
}
