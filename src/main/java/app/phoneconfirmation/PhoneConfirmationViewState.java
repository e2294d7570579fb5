/*
 * Immutable UI state for the phone confirmation screen. It holds three flags: continue-button
 * loading, resend loading and continue-button enabled. It also provides value equality, hashing
 * and a readable toString.
 */
package app.phoneconfirmation;

import app.support2.RideScreenUtils;
import app.ui.UiMarker;


public final class PhoneConfirmationViewState implements UiMarker {
    public final boolean isContinueButtonEnabled;
    public final boolean isContinueButtonLoading;
    public final boolean isResendLoading;

    /**
     * Argument order is continue loading, resend loading, then enabled, which differs from the
     * field declaration order above.
     */
    public PhoneConfirmationViewState(boolean z, boolean z2, boolean z3) {
        this.isContinueButtonLoading = z;
        this.isResendLoading = z2;
        this.isContinueButtonEnabled = z3;
    }

    /**
     * Each set bit in i keeps the current value instead of the passed one: bit 1 for continue
     * loading, bit 2 for resend loading, bit 4 for enabled. For example, i = 5 keeps continue
     * loading and enabled and takes only z2.
     */
    public static PhoneConfirmationViewState copy(PhoneConfirmationViewState phoneConfirmationViewState, boolean z, boolean z2, boolean z3, int i) {
        if ((i & 1) != 0) {
            z = phoneConfirmationViewState.isContinueButtonLoading;
        }
        if ((i & 2) != 0) {
            z2 = phoneConfirmationViewState.isResendLoading;
        }
        if ((i & 4) != 0) {
            z3 = phoneConfirmationViewState.isContinueButtonEnabled;
        }
        return new PhoneConfirmationViewState(z, z2, z3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneConfirmationViewState)) {
            return false;
        }
        PhoneConfirmationViewState phoneConfirmationViewState = (PhoneConfirmationViewState) obj;
        if (this.isContinueButtonLoading != phoneConfirmationViewState.isContinueButtonLoading) {
            return false;
        }
        if (this.isResendLoading != phoneConfirmationViewState.isResendLoading) {
            return false;
        }
        if (this.isContinueButtonEnabled != phoneConfirmationViewState.isContinueButtonEnabled) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(null, null)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the Boolean.hashCode values 1231 for true and 1237 for false, folds them with
        // factor 31, then multiplies the total by 31 once more.
        return (((((this.isContinueButtonLoading ? 1231 : 1237) * 31) + (this.isResendLoading ? 1231 : 1237)) * 31) + (this.isContinueButtonEnabled ? 1231 : 1237)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PhoneConfirmationViewState(isContinueButtonLoading=");
        sb.append(this.isContinueButtonLoading);
        sb.append(", isResendLoading=");
        sb.append(this.isResendLoading);
        sb.append(", isContinueButtonEnabled=");
        // The text always ends with dialog=null; no field backs that part.
        return sb.append(this.isContinueButtonEnabled).append(", dialog=null)").toString();
    }
}
