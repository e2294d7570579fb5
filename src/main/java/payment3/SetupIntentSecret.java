/*
 * A Parcelable holder of a setup intent client secret, extending PaymentSetupBase, with value
 * equality on the secret and parcelling that writes only that string.
 */
package payment3;

import app.support2.RideScreenUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.support4.PaymentSetupBase;

import app.payment.ui2.HashUtils;

public final class SetupIntentSecret extends PaymentSetupBase {
    public static final Parcelable.Creator<SetupIntentSecret> CREATOR = new parcelers.ParcelableCreator(15);

    /**
     * hashCode dereferences this, so it must be non-null there, while equals accepts null.
     */
    public final String clientSecret;

    public SetupIntentSecret(String clientSecret) {
        this.clientSecret = clientSecret;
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
        if (!(other instanceof SetupIntentSecret)) {
            return false;
        }
        SetupIntentSecret setupIntentSecret = (SetupIntentSecret)other;
        // Two holders match when their secrets are equal or both null.
        if (!RideScreenUtils.equalsNullSafe(this.clientSecret, setupIntentSecret.clientSecret)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.clientSecret.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the name SetupIntentClientSecret, so secret abc gives
        // SetupIntentClientSecret(value=abc).
        return HashUtils.appendAndBuild(new StringBuilder("SetupIntentClientSecret(value="), this.clientSecret, ")");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the secret string goes into the parcel.
        dest.writeString(this.clientSecret);
    }
}
