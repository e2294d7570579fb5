/*
 * Serializable wrapper around one route string, with equality and hash based only on that route.
 */
package app.payment.navigation;

import app.support2.RideScreenUtils;

import java.io.Serializable;

import app.payment.ui2.HashUtils;

public final class PaymentCardDestination implements Serializable {
    public final String onCompleteRoute;

    public PaymentCardDestination(String onCompleteRoute) {
        this.onCompleteRoute = onCompleteRoute;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentCardDestination)) {
            return false;
        }
        PaymentCardDestination other = (PaymentCardDestination) o;
        // The route is compared through RideScreenUtils.equalsNullSafe rather than by calling
        // equals on it directly.
        if (!RideScreenUtils.equalsNullSafe(onCompleteRoute, other.onCompleteRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the route directly, so the route must be non-null before the object is
        // hashed.
        return onCompleteRoute.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label reads "AddPaymentCardResult(controlFlow=" followed by the route, not
        // the class or field name. HashUtils.finishToString appends the route and the closing
        // parenthesis.
        return HashUtils.finishToString(new StringBuilder("AddPaymentCardResult(controlFlow="), onCompleteRoute, ")");
    }
}
