/*
 * Holds a success message as a value: two instances are equal when their messages are equal, and
 * the hash comes from the message alone.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccessState {
    public final String message;
    
    public PaymentSuccessState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentSuccessState)) {
            return false;
        }
        PaymentSuccessState state = (PaymentSuccessState) other;
        if (!Intrinsics.areEqual(message, state.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // For the message Paid this gives PaymentSuccessDialog(message=Paid).
        return "PaymentSuccessDialog(message=" + message + ")";
    }
}
