/*
 * Navigation command that starts an activity. It holds a one-argument function named intent and a
 * two-argument onActivityNotFoundException handler, and equals, hashCode and toString cover both.
 */
package app.navigation2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.support2.RideScreenUtils;

public final class StartActivityDestination extends Session {
   public final Function1 intent;
   public final Function2 onActivityNotFoundException;

   public StartActivityDestination(Function1 intent) {
      // Without a handler, ReportNavigationError.INSTANCE is used, so callers only supply the
      // intent function.
      this(intent, ReportNavigationError.INSTANCE);
   }

   public StartActivityDestination(Function1 intent, Function2 onActivityNotFoundException) {
      this.intent = intent;
      this.onActivityNotFoundException = onActivityNotFoundException;
   }

   @Override
   public final String toString() {
      return "StartActivity(intent=" + this.intent + ", onActivityNotFoundException=" + this.onActivityNotFoundException + ")";
   }

   @Override
   public final int hashCode() {
      // Both functions are hashed without null checks, so the two-argument constructor needs
      // non-null arguments for hashCode to work.
      return this.intent.hashCode() * 31 + this.onActivityNotFoundException.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartActivityDestination)) {
         return false;
      } else {
         StartActivityDestination destination = (StartActivityDestination) other;
         if (!RideScreenUtils.equalsNullSafe(this.intent, destination.intent)) {
            return false;
         } else if (!RideScreenUtils.equalsNullSafe(this.onActivityNotFoundException, destination.onActivityNotFoundException)) {
            return false;
         }
         return true;
      }
   }
}
