/*
 * Navigation command that pops the back stack up to a route, optionally including that route,
 * optionally carrying a NavigationResultItem back and optionally saving state. The five-argument
 * constructor takes a bit mask of defaulted arguments, and the shorter constructors call it with
 * fixed masks. equals, hashCode and toString cover all four fields.
 */
package app.navigation2;

import app.support2.RideScreenUtils;

public final class PopBackStackUpTo extends Session {
   public final String route;
   public final boolean inclusive;
   public final NavigationResultItem result;
   public final boolean saveState;

   /**
    * No bit covers route, so it is always taken as given. With mask 12, 12 & 2 is 0 so inclusive
    * is kept, while 12 & 4 and 12 & 8 are non-zero and clear result and saveState.
    */
   public PopBackStackUpTo(String route, boolean inclusive, NavigationResultItem result, boolean saveState, int defaultsMask) {
      // set bits in the mask replace the matching argument with its default
      if ((defaultsMask & 2) != 0) {
         inclusive = false;
      }

      if ((defaultsMask & 4) != 0) {
         result = null;
      }

      if ((defaultsMask & 8) != 0) {
         saveState = false;
      }

      this.route = route;
      this.inclusive = inclusive;
      this.result = result;
      this.saveState = saveState;
   }

   /** Pops up to [route] (and it too when [inclusive]) handing back [result], not saving state. */
   public PopBackStackUpTo(String route, boolean inclusive, NavigationResultItem result) {
      this(route, inclusive, result, false, 8);
   }

   /** Pops up to [route] (and it too when [inclusive]) with no result, not saving state. */
   public PopBackStackUpTo(String route, boolean inclusive) {
      this(route, inclusive, null, false, 12);
   }

   @Override
   public final String toString() {
      return "PopBackStackUpTo(route=" + this.route + ", inclusive=" + this.inclusive + ", result=" + this.result + ", saveState=" + this.saveState + ")";
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. route is hashed
      // without a null check and must be non-null.
      int hash = (this.route.hashCode() * 31 + (this.inclusive ? 1231 : 1237)) * 31;
      NavigationResultItem result = this.result;
      int resultHash = 0;
      if (result != null) {
         resultHash = result.hashCode();
      }

      hash = (hash + resultHash) * 31;
      return hash + (this.saveState ? 1231 : 1237);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PopBackStackUpTo)) {
         return false;
      } else {
         PopBackStackUpTo popBackStack = (PopBackStackUpTo) other;
         if (!RideScreenUtils.equalsNullSafe(this.route, popBackStack.route)) {
            return false;
         } else if (this.inclusive != popBackStack.inclusive) {
            return false;
         } else if (!RideScreenUtils.equalsNullSafe(this.result, popBackStack.result)) {
            return false;
         }
         return this.saveState == popBackStack.saveState;
      }
   }
}
