/*
 * Combines two boolean signals and, once both are true, stops the zone refresh poller on the
 * shared view model and resets its confirmed state to false; any other pairing leaves both
 * untouched.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ClearStateWhenReady extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public boolean Z$0;
   public boolean Z$1;
   public final ShareViewModel this$0;

   public ClearStateWhenReady(ShareViewModel var1, Continuation var2) {
      super(3, var2);
      this.this$0 = var1;
   }

   /**
    * Copies the two booleans into a fresh instance and runs its body at once; the result is always
    * Unit, so callers cannot tell whether the reset happened.
    */
   public final Object invoke(Object var1, Object var2, Object var3) {
      boolean var4 = (Boolean)var1;
      boolean var5 = (Boolean)var2;
      var3 = (Continuation)var3;
      ClearStateWhenReady var6 = new ClearStateWhenReady(this.this$0, (Continuation)var3);
      var6.Z$0 = var4;
      var6.Z$1 = var5;
      Unit var7 = Unit.INSTANCE;
      var6.invokeSuspend(var7);
      return var7;
   }

   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      var1 = Unit.INSTANCE;
      boolean var2 = this.Z$0;
      boolean var3 = this.Z$1;
      if (var2 && var3) {
         this.this$0.zoneRefreshPoller.cancel();
         this.this$0.isConfirmedState.setValue(Boxing.boxBoolean(false));
      }

      return var1;
   }
}
