/*
 * Immutable value object pairing a result key and value with an optional route, where equality and
 * hashing use all three fields.
 */
package app.navigation2;

import app.support2.RideScreenUtils;
import Ud.p_2;

public final class NavigationResultItem {
   public final String key;
   public final Object value;
   public final String route;

   /**
    * Arguments arrive as value, key, route, which differs from the field order, so callers must
    * pass the value first.
    */
   public NavigationResultItem(Object value, String key, String route) {
      this.key = key;
      this.value = value;
      this.route = route;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("NavigationResultItem(key=")).append(this.key).append(", value=").append(this.value).append(", route=");
      return p_2.u(builder, this.route, ")");
   }

   @Override
   public final int hashCode() {
      // key and value are hashed without null checks and must be non-null, while a null route adds
      // 0 to the running 31-based sum.
      return ((this.key.hashCode() * 31 + this.value.hashCode()) * 31 + (this.route == null ? 0 : this.route.hashCode()));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigationResultItem)) {
         return false;
      } else {
         NavigationResultItem item = (NavigationResultItem) other;
         if (!RideScreenUtils.equalsNullSafe(this.key, item.key)) {
            return false;
         } else if (!RideScreenUtils.equalsNullSafe(this.value, item.value)) {
            return false;
         } else if (!RideScreenUtils.equalsNullSafe(this.route, item.route)) {
            return false;
         }
         return true;
      }
   }
}
