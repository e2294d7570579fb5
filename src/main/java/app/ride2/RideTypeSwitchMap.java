/*
 * Maps each VehicleKind ordinal to a switch index: SIMPLE to 1, EXTENDED to 2 and every other kind
 * to 0; a missing constant is skipped, leaving its slot at 0.
 */
package app.ride2;

import app.data.remote.VehicleKind;

public abstract class RideTypeSwitchMap {
   public static final int[] $SwitchMap$app$data$remote$RideType;

   static {
      int[] var0 = new int[VehicleKind.values().length];
      try {
         var0[VehicleKind.SIMPLE.ordinal()] = 1;
      } catch (NoSuchFieldError var2) {
      }

      try {
         var0[VehicleKind.EXTENDED.ordinal()] = 2;
      } catch (NoSuchFieldError var1) {
      }

      $SwitchMap$app$data$remote$RideType = var0;
   }
}
