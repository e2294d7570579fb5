/*
 * Stateless singleton ride action. Every BookAction equals every other, so INSTANCE can serve for
 * all uses.
 */
package app.rental;

public final class BookAction implements RideAction {
   public static final BookAction INSTANCE = new BookAction();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BookAction)) {
         return false;
      } else {
         BookAction self = (BookAction)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed hash keeps hashCode consistent with equals, which treats all instances alike.
      return 1165149010;
   }

   @Override
   public final String toString() {
      return "Book";
   }
}
