/*
 * An immutable value holding the three payment dialog flags, with copy, equals, hashCode and
 * toString written in the data-class pattern. copy takes a bitmask that picks which flags come
 * from an existing state. hashCode and toString leave room for a dialog entry, which toString
 * prints as null.
 */
package app.webpayment;

import kotlin.jvm.internal.Intrinsics;

import app.units.u_2;

import app.ui.UiMarker;

public final class WebPaymentViewState implements UiMarker {
    public final boolean isPaymentSuccessDialogVisible;
    public final boolean isPaymentErrorDialogVisible;
    public final boolean isPaymentExpiredDialogVisible;
    public WebPaymentViewState(boolean isPaymentSuccessDialogVisible, boolean isPaymentErrorDialogVisible, boolean isPaymentExpiredDialogVisible) {
        super();
        this.isPaymentSuccessDialogVisible = isPaymentSuccessDialogVisible;
        this.isPaymentErrorDialogVisible = isPaymentErrorDialogVisible;
        this.isPaymentExpiredDialogVisible = isPaymentExpiredDialogVisible;
    }

    // Each set bit of n keeps the matching value of the given state.
    public static WebPaymentViewState copy(
            WebPaymentViewState webPaymentViewState,
            boolean isPaymentSuccessDialogVisible,
            boolean isPaymentErrorDialogVisible,
            boolean isPaymentExpiredDialogVisible,
            int n
    ) {
        // For example, n = 5 sets bits 1 and 4, so the success and expired flags come from
        // webPaymentViewState and only the error flag comes from the arguments; n = 0 uses all
        // three arguments.
        if ((n & 1) != 0) {
            isPaymentSuccessDialogVisible = webPaymentViewState.isPaymentSuccessDialogVisible;
        }
        if ((n & 2) != 0) {
            isPaymentErrorDialogVisible = webPaymentViewState.isPaymentErrorDialogVisible;
        }

        if ((n & 4) != 0) {
            isPaymentExpiredDialogVisible = webPaymentViewState.isPaymentExpiredDialogVisible;
        }

        return new WebPaymentViewState(isPaymentSuccessDialogVisible, isPaymentErrorDialogVisible, isPaymentExpiredDialogVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebPaymentViewState)) {
            return false;
        }
        WebPaymentViewState obj = (WebPaymentViewState) other;
        if (this.isPaymentSuccessDialogVisible != obj.isPaymentSuccessDialogVisible) {
            return false;
        }
        if (this.isPaymentErrorDialogVisible != obj.isPaymentErrorDialogVisible) {
            return false;
        }
        if (this.isPaymentExpiredDialogVisible != obj.isPaymentExpiredDialogVisible) {
            return false;
        }
        // The dialog is always null in this state.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with all three
        // flags false the result is ((1237*31+1237)*31+1237)*31 = 38078571.
        int hashCodeResult = this.isPaymentSuccessDialogVisible ? 1231 : 1237;
        hashCodeResult = hashCodeResult * 31 + (this.isPaymentErrorDialogVisible ? 1231 : 1237);
        hashCodeResult = hashCodeResult * 31 + (this.isPaymentExpiredDialogVisible ? 1231 : 1237);
        // The last multiply adds nothing, just as a fourth component hashing to 0 would, which
        // matches the dialog=null that toString prints.
        return hashCodeResult * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WebPaymentViewState(isPaymentSuccessDialogVisible=");
        sb.append(this.isPaymentSuccessDialogVisible);
        sb.append(", isPaymentErrorDialogVisible=");
        sb.append(this.isPaymentErrorDialogVisible);
        sb.append(", isPaymentExpiredDialogVisible=");
        // The last flag and the closing ", dialog=null)" text go through u_2.q, and its string is
        // returned.
        return u_2.q(sb, this.isPaymentExpiredDialogVisible, ", dialog=null)");
    }
}
