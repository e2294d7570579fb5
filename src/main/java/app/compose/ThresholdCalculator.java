package app.compose;

import app.layout.Constraints;

/** Computes the offset past which a released drag moves on to the next anchor. */
public interface ThresholdCalculator {
   /**
    * Returns the crossing point in the same units as from and to.
    */
   float threshold(Constraints density, float from, float to);
}
