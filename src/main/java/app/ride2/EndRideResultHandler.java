/*
 * Handles the end-ride navigation result by clearing the refreshing flag and, when a vehicle can
 * be identified, sending an EndRideEvent to the home route. The vehicle comes from the current
 * selection if it allows option changes; otherwise it is the first polled id matched against
 * nearby vehicles.
 */
package app.ride2;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import app.navigation2.NavigationHost;
import sf.NavResultType;
import app.ride.EndRideEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tormevan.rider.data.vehicle.Vehicle;

public final class EndRideResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShareViewModel this$0;

   public EndRideResultHandler(ShareViewModel var1, Continuation var2) {
      super(2, var2);
      this.this$0 = var1;
   }

   public final Continuation create(Object var1, Continuation var2) {
      return (Continuation)(new EndRideResultHandler(this.this$0, var2));
   }

   /**
    * Runs the body on a new instance and discards its value, reporting true to the caller whatever
    * the outcome.
    */
   public final Object invoke(Object var1, Object var2) {
      ((EndRideResultHandler)this.create((NavResultType)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
      return Boxing.boxBoolean(true);
   }

   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      this.this$0.isRefreshingState.setValue(Boxing.boxBoolean(false));
      Vehicle var2 = (Vehicle)this.this$0.getSelectedVehicleFlow().getValue();
      StateFlow var4 = this.this$0.getRideOptionsFlow();
      NavigationHost var3 = this.this$0.notificationScheduler;
      // A selected vehicle that forbids option changes falls through to the polled-id lookup, the
      // same as no selection. The event's flag is true when the vehicle's communication method
      // appears in the current ride options; Integer.parseInt throws if the id is not a decimal
      // integer.
      if (var2 != null && var2.getAllowOptionsChange()) {
         boolean var5 = CollectionsKt.contains((Iterable)var4.getValue(), var2.getMethodOfCommunication());
         int var8 = Integer.parseInt(var2.getId());
         var3.setResult(new EndRideEvent(var8, var5), "EndRideEvent", "homeRoute");
      } else {
         // An empty polled list gives null here, and then nothing is sent.
         String var7 = (String)CollectionsKt.firstOrNull((List)this.this$0.zonesPollingFlag.getValue());
         if (var7 != null) {
            List var10 = (List)this.this$0.getNearbyVehiclesFlow().getValue();
            var2 = null;
            if (var10 != null) {
               Iterator var11 = var10.iterator();

               // The first vehicle whose id equals the polled id wins; a null nearby list or no
               // match leaves var2 null, and no event is sent.
               while(var11.hasNext()) {
                  Object var6 = var11.next();
                  if (((Vehicle)var6).getId().equals(var7)) {
                     var2 = (Vehicle)var6;
                     break;
                  }
               }
            }

            if (var2 != null) {
               int var8 = Integer.parseInt(var2.getId());
               this.this$0.shareRequestState.setValue(var2.getId());
               boolean var5 = CollectionsKt.contains((Iterable)var4.getValue(), var2.getMethodOfCommunication());
               var3.setResult(new EndRideEvent(var8, var5), "EndRideEvent", "homeRoute");
            }
         }
      }

      return Boxing.boxBoolean(true);
   }
}
