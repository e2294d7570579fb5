/*
 * Reacts to a scanned code by marking the view model busy and launching a booking request in the
 * observer's scope. The request pairs an action built from the code, the current location and the
 * payment method id with a status handler that also knows whether the scan came from the scan
 * button.
 */
package app.ride2;

import android.location.Location;

import app.flow5.BookingDialogs;
import app.ride.state.ScanCodeResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tormevan.rider.data.vehicle.SelectedPaymentMethod;

public final class ScanCodeResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final ShareViewModel this$0;
   /**
    * Scope the booking request is launched into.
    */
   public final CoroutineScope $scope;

   public ScanCodeResultHandler(ShareViewModel var1, CoroutineScope var2, Continuation var3) {
      super(2, var3);
      this.this$0 = var1;
      this.$scope = var2;
   }

   public final Continuation create(Object var1, Continuation var2) {
      ScanCodeResultHandler var3 = new ScanCodeResultHandler(this.this$0, this.$scope, var2);
      var3.L$0 = var1;
      return (Continuation)var3;
   }

   public final Object invoke(Object var1, Object var2) {
      ((ScanCodeResultHandler)this.create((ScanCodeResult)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
      return Boxing.boxBoolean(true);
   }

   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      ScanCodeResult var3 = (ScanCodeResult)this.L$0;
      // Busy is set before the request starts and is not cleared here.
      this.this$0.isBusyState.setValue(Boxing.boxBoolean(true));
      CoroutineScope var6 = this.$scope;
      String var5 = var3.code;
      Location var8 = (Location)this.this$0.getLocationRepository().getLocations().getValue();
      // The payment method id stays null when no method is selected, and both built objects
      // receive the same id and location.
      String var9 = null;
      SelectedPaymentMethod var10 = (SelectedPaymentMethod)this.this$0.selectedPaymentMethodState.getValue();
      if (var10 != null) {
         var9 = var10.getPaymentMethodId();
      }

      // Both handlers are created with a null continuation and are run by launchRequest, not here.
      ScanCodeAction var12 = new ScanCodeAction(this.this$0, var5, var8, var9, (Continuation)null);
      VehicleStatusHandler2 var7 = new VehicleStatusHandler2(this.this$0, var3.isFromScanButton, var9, var8, (Continuation)null);
      BookingDialogs.launchRequest(this.this$0.workManager, var6, null, var12, var7, null, new StateProvider(this.this$0, 0), 18);
      return Boxing.boxBoolean(true);
   }
}
