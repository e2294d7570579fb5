/*
 * Computes one boolean from two Compose states and passes it to a callback: true only when no
 * vehicle value is present and the flag state is false.
 */
package app.ride2;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VehicleAvailabilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 callback;

   public final State vehicleLiveData;

   public final State flagLiveData;

   public VehicleAvailabilityUpdater(Function1 var1, State var2, State var3, Continuation var4) {
      super(2, var4);
      this.callback = var1;
      this.vehicleLiveData = var2;
      this.flagLiveData = var3;
   }

   public final Continuation create(Object var1, Continuation var2) {
      return (Continuation)(new VehicleAvailabilityUpdater(this.callback, this.vehicleLiveData, this.flagLiveData, var2));
   }

   /**
    * Runs the body immediately; the callback fires once per invocation and Unit is returned.
    */
   public final Object invoke(Object var1, Object var2) {
      VehicleAvailabilityUpdater var3 = (VehicleAvailabilityUpdater)this.create((CoroutineScope)var1, (Continuation)var2);
      Unit var4 = Unit.INSTANCE;
      var3.invokeSuspend(var4);
      return var4;
   }

   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      boolean var2;
      // Example: vehicle null and flag false give true; vehicle null and flag true give false; any
      // non-null vehicle gives false whatever the flag. The flag value is unboxed, so it must hold
      // a Boolean.
      if (this.vehicleLiveData.getValue() == null && !((Boolean)this.flagLiveData.getValue()).booleanValue()) {
         var2 = true;
      } else {
         var2 = false;
      }

      this.callback.invoke(Boxing.boxBoolean(var2));
      return Unit.INSTANCE;
   }
}
