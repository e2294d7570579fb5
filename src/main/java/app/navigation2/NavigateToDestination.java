/*
 * Immutable navigation command carrying a target route, optional NavOptions and an optional
 * launchSingleRoute. equals, hashCode and toString cover the same three fields in the same order,
 * so two commands built from equal values compare and hash alike.
 */
package app.navigation2;

import androidx.navigation.NavOptions;
import app.support2.RideScreenUtils;
import Ud.p_2;

public final class NavigateToDestination extends Session {
   /**
    * Hashed without a null check, so hashCode expects it to be non-null.
    */
   public final String route;
   public final NavOptions navOptions;
   public final String launchSingleRoute;

   public NavigateToDestination(String route, NavOptions navOptions, String launchSingleRoute) {
      this.route = route;
      this.navOptions = navOptions;
      this.launchSingleRoute = launchSingleRoute;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("NavigateTo(route=")).append(this.route).append(", navOptions=").append(this.navOptions).append(", launchSingleRoute=");
      return p_2.u(builder, this.launchSingleRoute, ")");
   }

   @Override
   public final int hashCode() {
      int routeHash = this.route.hashCode() * 31;
      NavOptions navOptions = this.navOptions;
      // A null navOptions or launchSingleRoute contributes 0. With both null the result is
      // route.hashCode() times 961: for route "a" that is 97 * 961 = 93217.
      int combined = (routeHash + (navOptions == null ? 0 : navOptions.hashCode())) * 31;
      String launchSingleRoute = this.launchSingleRoute;
      return combined + (launchSingleRoute != null ? launchSingleRoute.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToDestination)) {
         return false;
      } else {
         NavigateToDestination destination = (NavigateToDestination) other;
         if (!RideScreenUtils.equalsNullSafe(this.route, destination.route)) {
            return false;
         } else if (!RideScreenUtils.equalsNullSafe(this.navOptions, destination.navOptions)) {
            return false;
         } else if (!RideScreenUtils.equalsNullSafe(this.launchSingleRoute, destination.launchSingleRoute)) {
            return false;
         }
         return true;
      }
   }
}
