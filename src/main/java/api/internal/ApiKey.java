/*
 * Value key combining an Api, its options and a tag. Equality compares all three, and the hash
 * over them is computed once at construction.
 */
package api.internal;

import apicore.Api;
import apicore.ApiOptions;

import support.Objects2;

import java.util.Arrays;

public final class ApiKey {
   public final Api api;
   public final ApiOptions options;
   public final String tag;
   public final int hash;

   public ApiKey(Api api, ApiOptions optionsm, String t) {
      this.api = api;
      this.options = optionsm;
      this.tag = t;
      // Arrays.hashCode accepts null elements, so a null options or tag still yields a hash. The
      // cached value matches equals as long as the three objects' own hashes do not change.
      this.hash = Arrays.hashCode(new Object[]{this.api, this.options, this.tag});
   }

   public final boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else if (obj == this) {
         return true;
      } else if (!(obj instanceof ApiKey)) {
         return false;
      } else {
         ApiKey other = (ApiKey)obj;
         return Objects2.equal(this.api, other.api) && Objects2.equal(this.options, other.options) && Objects2.equal(this.tag, other.tag);
      }
   }

   public final int hashCode() {
      return this.hash;
   }
}
