/*
 * Field-less navigation command shared through INSTANCE. Equality depends only on the type, and
 * hashCode is a fixed constant, so equal instances hash alike.
 */
package app.navigation2;

public final class NavigateUpDestination extends Session {
   public static final NavigateUpDestination INSTANCE = new NavigateUpDestination();

   @Override
   public final String toString() {
      return "NavigateUp";
   }

   @Override
   public final int hashCode() {
      return -1494164092;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateUpDestination)) {
         return false;
      }
      return true;
   }
}
