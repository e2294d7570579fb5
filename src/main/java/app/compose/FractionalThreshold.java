/*
 * Ignores density and passes the two anchors to lerp with a fixed fraction of 0.5.
 */
package app.compose;

import app.layout.Constraints;
import app.update.UpdateFunctions;

/** Threshold halfway between the two anchors. */
public final class FractionalThreshold implements ThresholdCalculator {
   @Override
   public final float threshold(final Constraints density, final float from, final float to) {
      return UpdateFunctions.lerp(from, to, 0.5F);
   }

   @Override
   public final boolean equals(final Object other) {
      if ((this) == other) {
         return true;
      } else if (!(other instanceof FractionalThreshold)) {
         return false;
      } else {
         ((FractionalThreshold)other).getClass();
         // Both sides are the same constant, so any two instances compare equal, which matches the
         // constant hash below.
         return Float.compare(0.5F, 0.5F) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(0.5F);
   }

   @Override
   public final String toString() {
      return "FractionalThreshold(fraction=0.5)";
   }
}
