/*
 * Serializable pair of id and title with value-based equality, a matching hash and a
 * PaymentMethodSelectedResult(id=..., title=...) text form.
 */
package payment.ui;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import app.payment.ui2.u0_2;

public final class PaymentMethodSelection implements Serializable {

    public final String id;

    public final String title;

    public PaymentMethodSelection(String str, String title) {
        this.id = str;
        this.title = title;
    }

    @Override
    public final String toString() {
        return u0_2.o(new StringBuilder("PaymentMethodSelectedResult(id=").append(this.id).append(", title="), this.title, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodSelection)) {
            return false;
        }
        PaymentMethodSelection paymentMethodSelection = (PaymentMethodSelection) other;
        return Intrinsics.areEqual(this.id, paymentMethodSelection.id) && Intrinsics.areEqual(this.title, paymentMethodSelection.title);
    }

    /**
     * The hash is 31 times the id hash plus the title hash, so hashes 2 and 3 give 65; both fields
     * must be non-null here because hashCode is called on each.
     */
    @Override
    public final int hashCode() {
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }
}
