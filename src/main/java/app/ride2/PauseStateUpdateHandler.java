/*
 * Forwards a vehicle pause-state result to whatever ResponseFetcher the view model currently holds
 * in its origin zone state, wrapping the result in a dispatch action; with no fetcher present the
 * result is dropped.
 */
package app.ride2;

import app.network.fetch.ResponseFetcher;
import app.ride.VehiclePauseStateUpdatedResult;
import app.ride.state.DispatchLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PauseStateUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final ShareViewModel this$0;

   public PauseStateUpdateHandler(ShareViewModel var1, Continuation var2) {
      super(2, var2);
      this.this$0 = var1;
   }

   public final Continuation create(Object var1, Continuation var2) {
      PauseStateUpdateHandler var3 = new PauseStateUpdateHandler(this.this$0, var2);
      var3.L$0 = var1;
      return (Continuation)var3;
   }

   /**
    * Runs the body on a new instance and always reports true, whether or not a fetcher received
    * the update.
    */
   public final Object invoke(Object var1, Object var2) {
      ((PauseStateUpdateHandler)this.create((VehiclePauseStateUpdatedResult)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
      return Boxing.boxBoolean(true);
   }

   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      VehiclePauseStateUpdatedResult var3 = (VehiclePauseStateUpdatedResult)this.L$0;
      // The state is read once, so a fetcher set after this point does not see this result.
      ResponseFetcher var2 = (ResponseFetcher)this.this$0.originZoneState.getValue();
      if (var2 != null) {
         var2.updateValue(new DispatchLambda(6, var3));
      }

      return Boxing.boxBoolean(true);
   }
}
