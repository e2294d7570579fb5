/*
 * A PaymentSelection for a payment method identified by an id string, with value equality on that
 * id and parcelling that writes just the id.
 */
package payment3;

import app.support2.RideScreenUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.ui2.HashUtils;

public final class PaymentMethod2 extends PaymentSelection {
    public static final Parcelable.Creator<PaymentMethod2> CREATOR = new parcelers.ParcelableCreator(14);

    /**
     * hashCode dereferences this, so it must be non-null there, while equals accepts null.
     */
    public final String id;

    public PaymentMethod2(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethod2)) {
            return false;
        }
        PaymentMethod2 paymentMethod = (PaymentMethod2)other;
        // The comparison is null-safe, so two instances with the same id, or with both ids null,
        // are equal.
        if (!RideScreenUtils.equalsNullSafe(this.id, paymentMethod.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        // The id pm_1, for example, prints as PaymentMethod(id=pm_1).
        return HashUtils.appendAndBuild(new StringBuilder("PaymentMethod(id="), this.id, ")");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is the only state written to the parcel.
        dest.writeString(this.id);
    }
}
