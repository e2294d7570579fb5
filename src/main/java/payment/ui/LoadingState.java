/*
 * Stateless singleton PaymentState for the loading phase. Every LoadingState equals every other,
 * all share one fixed hash code, and each prints as Loading.
 */
package payment.ui;

public final class LoadingState implements PaymentState {

   public static final LoadingState INSTANCE = new LoadingState();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoadingState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1118770118;
   }

   @Override
   public final String toString() {
      return "Loading";
   }

}
