/*
 * Parcelable result wrapping one CresMessage, compared and hashed by that message alone.
 */
package threeds.sdk;

import app.support2.RideScreenUtils;
import app.warning.ParcelCreator;
import threeds.sdk.message.CresMessage;

import android.os.Parcel;
import android.os.Parcelable;

public final class Timeout extends SdkMessage {

    public static final Parcelable.Creator<Timeout> CREATOR = new ParcelCreator(22);

    /**
     * Assumed non-null: writeToParcel and hashCode dereference it without a check.
     */
    public final CresMessage data;

    public Timeout(CresMessage data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the message's own output, so reading it back means reading one
        // CresMessage.
        this.data.writeToParcel(dest, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Timeout)) {
            return false;
        } else {
            Timeout that = (Timeout)other;
            if (!RideScreenUtils.equalsNullSafe(this.data, that.data)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Equal messages give equal hashes, matching the null-safe equality above for non-null
        // data.
        int result = this.data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Timeout(data=" + this.data + ")";
    }
}
