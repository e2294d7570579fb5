/*
 * Four fixed spacing sizes from large to extra small, 24, 12, 6 and 4, shared as static constants.
 */
package app.navigation2;

public abstract class SpacingTokens {
   public static final float spacingLarge;
   public static final float spacingMedium;
   public static final float spacingSmall;
   public static final float spacingXSmall;

   static {
      spacingLarge = 24;
      spacingMedium = 12;
      spacingSmall = 6;
      spacingXSmall = 4;
   }
}
