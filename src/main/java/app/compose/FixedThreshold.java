/*
 * Places the drag threshold a fixed distance past the start anchor, towards the target. The
 * distance is given in density units and converted to pixels. Equality, hashing and the text form
 * all use that one offset.
 */
package app.compose;

import app.layout.Constraints;
import app.layout.FloatUtil;
import app.runtime.ComposerHelper;

/** Threshold at a fixed distance from the start anchor, towards the target anchor. */
public final class FixedThreshold implements ThresholdCalculator {
   public final float offset;

   public FixedThreshold(final float offset) {
      this.offset = offset;
   }

   @Override
   public final float threshold(final Constraints density, final float from, final float to) {
      float offsetPx = density.toPx(this.offset);
      // With a 20 px offset, from 100 and to 0, signum gives -1 and the threshold is 80; when from
      // equals to, signum is 0 and the threshold is from itself.
      return Math.signum(to - from) * offsetPx + from;
   }

   @Override
   public final boolean equals(final Object other) {
      if ((this) == other) {
         return true;
      } else if (!(other instanceof FixedThreshold)) {
         return false;
      } else {
         return FloatUtil.almostEqual(this.offset, ((FixedThreshold)other).offset);
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.offset);
   }

   @Override
   public final String toString() {
      return ComposerHelper.concatStrings("FixedThreshold(offset=", FloatUtil.formatFloat(this.offset), ")");
   }
}
