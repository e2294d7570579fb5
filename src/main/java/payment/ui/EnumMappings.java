/*
 * Builds a lookup table indexed by ModeValues ordinal, sized by the array from
 * ModeValues.create(5). Ordinals 0, 3, 1, 2 and 4 map to 1 through 5, so ordinals[3] is 2; any
 * slot not set stays 0.
 */
package payment.ui;

import dispatch.ModeValues;

public abstract class EnumMappings {

   public static final int[] ordinals;


   static {
      int[] mapping = new int[ModeValues.create(5).length];

      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[3] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[1] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[2] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         mapping[4] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      ordinals = mapping;
   }

}
