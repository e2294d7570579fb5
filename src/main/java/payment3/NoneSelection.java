/*
 * A stateless PaymentSelection for the case of no selection, shared through INSTANCE and rebuilt
 * from parcels by ParcelableCreator(13).
 */
package payment3;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoneSelection extends PaymentSelection {

    public static final NoneSelection INSTANCE = new NoneSelection();

    public static final Parcelable.Creator<NoneSelection> CREATOR = new parcelers.ParcelableCreator(13);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneSelection)) {
            return false;
        }
        NoneSelection noneSelection = (NoneSelection)other;
        // Any NoneSelection equals any other, since it carries no fields.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash makes all equal instances hash alike.
        return -1587167398;
    }

    @Override
    public String toString() {
        return "None";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a single int 1 is written, because there is no state to save.
        dest.writeInt(1);
    }
}
