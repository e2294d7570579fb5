/*
 * Stateless singleton DialogIcon. Any two UnknownDialogIcon objects are equal, share one fixed
 * hash code and print as UnknownDialogIcon, so callers can compare against INSTANCE.
 */
package app.network.fetch;

public final class UnknownDialogIcon implements DialogIcon {

   public static final UnknownDialogIcon INSTANCE = new UnknownDialogIcon();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UnknownDialogIcon)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1466727288;
   }

   @Override
   public final String toString() {
      return "UnknownDialogIcon";
   }

}
