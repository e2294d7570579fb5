/*
 * Starts the observers the share screen needs once a coroutine scope is available. Three jobs are
 * launched in that scope first. Then eight navigation result types read from the home route's
 * saved state are each bound to their own handler in the same scope, which hands the result to the
 * shared view model.
 */
package app.ride2;

import androidx.lifecycle.SavedStateHandle;

import app.navigation3.NavigationResult;
import kotlin.ResultKt;
import app.support2.CoroutineLauncher;
import app.support2.ComposeScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeRouteObserver extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final ShareViewModel this$0;

   public HomeRouteObserver(ShareViewModel var1, Continuation var2) {
      super(2, var2);
      this.this$0 = var1;
   }

   /**
    * Keeps the scope passed on invocation in L$0 so the body can launch into it.
    */
   public final Continuation create(Object var1, Continuation var2) {
      HomeRouteObserver var3 = new HomeRouteObserver(this.this$0, var2);
      var3.L$0 = var1;
      return (Continuation)var3;
   }

   /**
    * The body runs synchronously; the launched jobs and registrations are its only effect, and
    * Unit is returned.
    */
   public final Object invoke(Object var1, Object var2) {
      HomeRouteObserver var3 = (HomeRouteObserver)this.create((CoroutineScope)var1, (Continuation)var2);
      Unit var4 = Unit.INSTANCE;
      var3.invokeSuspend(var4);
      return var4;
   }

   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      CoroutineScope $this$observeNav = (CoroutineScope)this.L$0;
      // Each launch passes the same null, 0 and 3 arguments; the first two jobs are lambdas
      // delegating to top-level coroutine functions with the view model, and the third is a
      // dedicated coroutine object.
      CoroutineLauncher.launch($this$observeNav, null, 0, (Function2) (scope, continuation) -> RunOnDispatcherCoroutineKt.RunOnDispatcherCoroutine(this.this$0, (Continuation) continuation), 3);
      CoroutineLauncher.launch($this$observeNav, null, 0, (Function2) (scope, continuation) -> StartRideCoroutineKt.startRideCoroutine((CoroutineScope) scope, this.this$0, (Continuation) continuation), 3);
      CoroutineLauncher.launch($this$observeNav, null, 0, new VehicleCollectCoroutine(this.this$0), 3);
      // Results delivered back to the home route.
      SavedStateHandle var2 = this.this$0.notificationScheduler.getBackStackEntry("homeRoute");
      // Only the scan-code handler receives the scope, because it launches a booking request into
      // it; the others need only the view model. Each handler is created with a null continuation,
      // and the shown handlers build a fresh copy per result in create.
      ComposeScreensKt.launchInScope(var2, NavigationResult.ScanCodeNavigationResult, $this$observeNav, new ScanCodeResultHandler(this.this$0, $this$observeNav, (Continuation)null));
      ComposeScreensKt.launchInScope(var2, NavigationResult.VehiclePauseStateUpdatedResult, $this$observeNav, new PauseStateUpdateHandler(this.this$0, (Continuation)null));
      ComposeScreensKt.launchInScope(var2, NavigationResult.InsufficientFundsEndRideNavigationResult, $this$observeNav, new EndRideResultHandler(this.this$0, (Continuation)null));
      ComposeScreensKt.launchInScope(var2, NavigationResult.StartRideNavigationResultSuccess, $this$observeNav, new VehicleUnlockAction(this.this$0, (Continuation)null));
      ComposeScreensKt.launchInScope(var2, NavigationResult.AddonInfoNavigationCheckChangeResult, $this$observeNav, new TimeSlotToggleCollector(this.this$0, (Continuation)null));
      ComposeScreensKt.launchInScope(var2, NavigationResult.SelectedPaymentMethodResult, $this$observeNav, new PaymentMethodCollector(this.this$0, (Continuation)null));
      ComposeScreensKt.launchInScope(var2, NavigationResult.ReservationCanceledResult, $this$observeNav, new ResetFlagCollector(this.this$0, (Continuation)null));
      ComposeScreensKt.launchInScope(var2, NavigationResult.MoreVehicleActionsResult, $this$observeNav, new RideEventCollector(this.this$0, (Continuation)null));
      return Unit.INSTANCE;
   }
}
