package app.ride2;

import androidx.lifecycle.SavedStateHandle;

import app.navresult.NavigationResultKey;
import app.support.Results;
import app.support2.CoroutineLauncher;
import app.support2.NavigationResults;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once per home-route scope. It starts three collectors, then wires each navigation result
 * key to its handler, all in the same scope, so they are cancelled together.
 */
public final class HomeRouteObserver extends SuspendLambda implements Function2 {
   public Object L$0;
   public final RideViewModel2 this$0;

   public HomeRouteObserver(RideViewModel2 var1, Continuation var2) {
      super(2, var2);
      this.this$0 = var1;
   }

   public final Continuation create(Object var1, Continuation var2) {
      HomeRouteObserver var3 = new HomeRouteObserver(this.this$0, var2);
      var3.L$0 = var1;
      return (Continuation)var3;
   }

   public final Object invoke(Object var1, Object var2) {
      HomeRouteObserver var3 = (HomeRouteObserver)this.create((CoroutineScope)var1, (Continuation)var2);
      Unit var4 = Unit.INSTANCE;
      var3.invokeSuspend(var4);
      return var4;
   }

   public final Object invokeSuspend(Object var1) {
      Results.throwOnFailure(var1);
      CoroutineScope $this$observeNav = (CoroutineScope)this.L$0;
      // The mask 3 means the first two arguments use their defaults, so the launches use the
      // scope's context and the default start.
      CoroutineLauncher.launch$default($this$observeNav, null, 0, new RunOnDispatcherCoroutine(this.this$0, (Continuation)null), 3);
      CoroutineLauncher.launch$default($this$observeNav, null, 0, new StartRideCoroutine(this.this$0, (Continuation)null), 3);
      CoroutineLauncher.launch$default($this$observeNav, null, 0, new VehicleCollectCoroutine(this.this$0, (Continuation)null), 3);
      // Results delivered back to the home route.
      SavedStateHandle var2 = this.this$0.notificationScheduler.getBackStackEntry("homeRoute");
      // The scan handler receives the scope as well, because it launches the booking flow there.
      NavigationResults.observe(var2, NavigationResultKey.ScanCodeNavigationResult, $this$observeNav, new ScanCodeResultHandler(this.this$0, $this$observeNav, (Continuation)null));
      NavigationResults.observe(var2, NavigationResultKey.VehiclePauseStateUpdatedResult, $this$observeNav, new PauseStateUpdateHandler(this.this$0, (Continuation)null));
      NavigationResults.observe(var2, NavigationResultKey.InsufficientFundsEndRideNavigationResult, $this$observeNav, new EndRideResultHandler(this.this$0, (Continuation)null));
      NavigationResults.observe(var2, NavigationResultKey.StartRideNavigationResultSuccess, $this$observeNav, new VehicleUnlockAction(this.this$0, (Continuation)null));
      NavigationResults.observe(var2, NavigationResultKey.AddonInfoNavigationCheckChangeResult, $this$observeNav, new TimeSlotToggleCollector(this.this$0, (Continuation)null));
      NavigationResults.observe(var2, NavigationResultKey.SelectedPaymentMethodResult, $this$observeNav, new PaymentMethodCollector(this.this$0, (Continuation)null));
      NavigationResults.observe(var2, NavigationResultKey.ReservationCanceledResult, $this$observeNav, new ResetFlagCollector(this.this$0, (Continuation)null));
      NavigationResults.observe(var2, NavigationResultKey.MoreVehicleActionsResult, $this$observeNav, new RideEventCollector(this.this$0, (Continuation)null));
      return Unit.INSTANCE;
   }
}
