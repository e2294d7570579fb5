/*
 * Value that holds the id of the selected payment method and whether it is loading. copy rebuilds
 * it with the same id and a new loading flag, and equality covers both fields.
 */
package payment.ui;

import app.support2.RideScreenUtils;

public final class SelectedPaymentMethod2 {

   public final String id;
   public final boolean loading;


   public SelectedPaymentMethod2(String id, boolean loading) {
      this.id = id;
      this.loading = loading;
   }

   public static SelectedPaymentMethod2 copy(SelectedPaymentMethod2 source, boolean loading) {
      String id = source.id;
      source.getClass();
      return new SelectedPaymentMethod2(id, loading);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SelectedPaymentMethod2)) {
         return false;
      } else {
         SelectedPaymentMethod2 that = (SelectedPaymentMethod2)other;
         String otherId = that.id;
         if(!RideScreenUtils.equalsNullSafe(this.id, otherId)) {
            return false;
         } else {
            return this.loading == that.loading;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses 1231 for true and 1237 for false, as Boolean.hashCode does. For example, id "a" (hash
      // 97) while loading gives 97 * 31 + 1231 = 4238.
      return (!this.loading?1237:1231) + this.id.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "SelectedPaymentMethod(id=" + this.id + ", loading=" + this.loading + ")";
   }

}
