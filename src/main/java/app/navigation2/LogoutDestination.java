/*
 * Value-like navigation command with no fields, shared through INSTANCE. Every instance equals
 * every other, so hashCode returns one fixed constant.
 */
package app.navigation2;

public final class LogoutDestination extends Session {
   public static final LogoutDestination INSTANCE = new LogoutDestination();

   @Override
   public final String toString() {
      return "Logout";
   }

   @Override
   public final int hashCode() {
      return 1413842722;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogoutDestination)) {
         return false;
      }
      return true;
   }
}
