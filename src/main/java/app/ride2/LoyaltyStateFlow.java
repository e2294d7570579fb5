/*
 * Holds two combine functions chosen by kind. Kind 0 turns the user, the reserved vehicle, a
 * boolean flag and an optional string into a single banner state; kind 1 assembles a loyalty
 * Success value. invoke stores the arguments on a fresh instance of the same kind and
 * invokeSuspend reads them back, so the slots L$0 to L$2 and Z$0 mean different things per kind.
 */
package app.ride2;

import app.data.remote.ReservedVehicleState;
import app.ride.AddBalanceState;
import app.ride.NightModeState;
import app.ride.NotOperatingState;
import app.ride.ReservationState;
import app.ride.VerificationInProgressState;
import app.ride.VerificationRequiredState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import loyalty.Success;

import tormevan.rider.data.loyalty.ActiveLevel;
import tormevan.rider.data.loyalty.LoyaltyResponse;
import tormevan.app.data.user.User;

public final class LoyaltyStateFlow extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public Object L$0;
   public Object L$1;
   public boolean Z$0;
   public Object L$2;
   /**
    * 0 selects the banner function; any other value selects the loyalty one.
    */
   public final int kind;

   public LoyaltyStateFlow(int var1, Continuation var2) {
      super(5, var2);
      this.kind = var1;
   }

   public final Object invoke(Object var1, Object var2, Object var3, Object var4, Object var5) {
      Unit var7 = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            LoyaltyStateFlow var8 = new LoyaltyStateFlow(0, (Continuation)var5);
            var8.L$0 = var1;
            var8.L$1 = var2;
            var8.Z$0 = ((Boolean)var3).booleanValue();
            var8.L$2 = var4;
            return var8.invokeSuspend(var7);
         default:
            // The argument order differs from kind 0: the boolean is second, and the third and
            // fourth arguments land in L$1 and L$2.
            var8 = new LoyaltyStateFlow(1, (Continuation)var5);
            var8.L$0 = var1;
            var8.Z$0 = ((Boolean)var2).booleanValue();
            var8.L$1 = var3;
            var8.L$2 = var4;
            return var8.invokeSuspend(var7);
      }
   }

   public final Object invokeSuspend(Object var1) {
      switch(this.kind) {
         case 0:
            ResultKt.throwOnFailure(var1);
            User var6 = (User)this.L$0;
            ReservedVehicleState var8 = (ReservedVehicleState)this.L$1;
            boolean var3 = this.Z$0;
            String var5 = (String)this.L$2;
            Object var4;
            // Checks run in priority order and the first match wins; a missing reservation, or one
            // with no time left, falls through to the user checks.
            if (var8 != null && var8.remainingMillis() > 0L) {
               var4 = new ReservationState(var8.vehicleId, var8.first, var8.second);
            } else if (var6.isDocumentVerificationRequired()) {
               var4 = VerificationRequiredState.INSTANCE;
            } else if (!var6.isVerified()) {
               // A null seconds value becomes 0 and a fractional one is truncated, so 12.9 becomes
               // 12.
               int var12 = 0;
               Float var7 = var6.getLeftVerificationSeconds();
               if (var7 != null) {
                  var12 = var7.intValue();
               }

               long var9 = var6.getVerificationStartTimeElapsedRealtime();
               var4 = new VerificationInProgressState(var12, var9);
            } else if (var3) {
               var4 = NotOperatingState.INSTANCE;
            } else if (var6.getShowAddBalanceBar()) {
               var4 = AddBalanceState.INSTANCE;
            } else if (var5 != null) {
               var4 = new NightModeState(var5);
            } else {
               // When no condition is met there is no banner, and null signals that.
               var4 = null;
            }

            return var4;
         default:
            ResultKt.throwOnFailure(var1);
            LoyaltyResponse var10 = (LoyaltyResponse)this.L$0;
            boolean var11 = this.Z$0;
            // L$2 holds the active level and L$1 the integer taken from the third argument.
            return new Success(var10.getEntireLoyaltyList(), (ActiveLevel)this.L$2, var10.getProgramIcon(), var11, (Integer)this.L$1);
      }
   }
}
