package app.navigation2;

import app.support2.RideScreenUtils;

/**
 * Immutable toast payload made of a message and a duration. The duration is always 0, because the
 * field is final and initialized inline.
 */
public final class ToastData {
   public final String message;
   public final int duration = 0;

   public ToastData(String message) {
      this.message = message;
   }

   @Override
   public final String toString() {
      return "ToastData(message=" + this.message + ", duration=" + this.duration + ")";
   }

   @Override
   public final int hashCode() {
      // With duration fixed at 0, the hash is message.hashCode() times 31: for "a" that is 97 * 31
      // = 3007. message must be non-null.
      return this.message.hashCode() * 31 + this.duration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToastData)) {
         return false;
      } else {
         ToastData toast = (ToastData) other;
         if (!RideScreenUtils.equalsNullSafe(this.message, toast.message)) {
            return false;
         }
         return this.duration == toast.duration;
      }
   }
}
