/*
 * RequestMode variant that carries a PaymentResult. Equality compares the results with
 * RideScreenUtils.equalsNullSafe, and hashCode and toString are taken from the result itself.
 */
package app.payment.ui2;

import app.support2.RideScreenUtils;
import paymentresult.PaymentResult;

public final class CompletedWithPaymentResultState extends RequestMode {
    public final PaymentResult result;

    public CompletedWithPaymentResultState(PaymentResult result_) {
        result = result_;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithPaymentResultState)) {
            return false;
        }
        CompletedWithPaymentResultState o = (CompletedWithPaymentResultState) other;
        if (!RideScreenUtils.equalsNullSafe(result, o.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedWithPaymentResult(result=" + result + ")";
    }
}
