/*
 * A rental request that carries a single controlFlow string. Requests with equal strings are equal
 * and share a hash.
 */
package app.ride;

import app.support2.RideScreenUtils;

import app.payment.ui2.HashUtils;

public final class OpenTutorial implements RentalRequest {
    public final String controlFlow;

    public OpenTutorial(String str) {
        this.controlFlow = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenTutorial)) {
            return false;
        }
        OpenTutorial openTutorial = (OpenTutorial) obj;
        // Only the controlFlow string is compared, so separate requests with the same string count
        // as the same request.
        return RideScreenUtils.equalsNullSafe(this.controlFlow, openTutorial.controlFlow);
    }

    @Override
    public final int hashCode() {
        // Because the hash is String.hashCode of the compared field, it stays consistent with
        // equals.
        return this.controlFlow.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendMap(new StringBuilder("OpenTutorial(controlFlow="), this.controlFlow, ")");
    }
}
