/*
 * RequestMode variant that carries the PaymentSelection the user collected. Two states are equal
 * when their selections match under RideScreenUtils.equalsNullSafe.
 */
package app.payment.ui2;

import app.support2.RideScreenUtils;
import payment3.PaymentSelection;

public final class PaymentDetailsCollectedState extends RequestMode {
    public final PaymentSelection paymentSelection;

    public PaymentDetailsCollectedState(PaymentSelection paymentSelection_) {
        paymentSelection = paymentSelection_;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentDetailsCollectedState)) {
            return false;
        }
        PaymentDetailsCollectedState o = (PaymentDetailsCollectedState) other;
        if (!RideScreenUtils.equalsNullSafe(paymentSelection, o.paymentSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null selection hashes to 0, so two states that both lack a selection share a hash.
        PaymentSelection selection = paymentSelection;
        return selection == null ? 0 : selection.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentDetailsCollected(paymentSelection=" + paymentSelection + ")";
    }
}
