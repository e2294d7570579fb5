/*
 * Immutable pair of a long timestamp and an arbitrary data value, compared by value. Two caches
 * are equal when their timestamps match and their data compare equal through
 * RideScreenUtils.equalsNullSafe; hashCode and toString read the same two fields.
 */
package app.network.fetch;

import app.support2.RideScreenUtils;

public final class TimestampedCache {

   public final long timestamp;
   public final Object data;


   public TimestampedCache(long timestamp, Object data) {
      this.timestamp = timestamp;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TimestampedCache)) {
         return false;
      } else {
         TimestampedCache that = (TimestampedCache)other;
         long otherTimestamp = that.timestamp;
         if(this.timestamp != otherTimestamp) {
            return false;
         } else {
            Object otherData = that.data;
            if(!RideScreenUtils.equalsNullSafe(this.data, otherData)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      long time = this.timestamp;
      // Folds the high 32 bits into the low 32, as Long.hashCode does. For example, timestamp 5
      // with null data gives 5 * 31 + 0 = 155.
      int timeHash = (int)(time ^ time >>> 32);
      Object value = this.data;
      int dataHash;
      // Null data adds 0, so the hash then depends on the timestamp alone.
      if(value == null) {
         dataHash = 0;
      } else {
         dataHash = value.hashCode();
      }

      return timeHash * 31 + dataHash;
   }

   @Override
   public final String toString() {
      // Output looks like Cache(timestamp=5, data=null).
      StringBuilder builder = new StringBuilder("Cache(timestamp=");
      long time = this.timestamp;
      StringBuilder withTime = builder.append(time).append(", data=");
      Object value = this.data;
      StringBuilder complete = withTime.append(value).append(")");
      return complete.toString();
   }

}
