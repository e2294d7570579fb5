/*
 * Value key built from a KeyBuilder's account and slot. Equality and hashing both use those two
 * fields, so equal keys share a hash.
 */
package app.support2;

import java.util.Arrays;

public final class LookupKey {
    public final Account account;
    public final Integer slot;

    public LookupKey(KeyBuilder builder) {
        // The casts throw ClassCastException if the builder holds values of other types.
        this.account = (Account) builder.account;
        this.slot = (Integer) builder.slot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey lookupKey = (LookupKey) obj;
        return Objects2.equal(this.account, lookupKey.account) && Objects2.equal(this.slot, lookupKey.slot) && Objects2.equal(null, null) && Objects2.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.account, this.slot, null, null});
    }
}
