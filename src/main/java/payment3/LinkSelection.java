/*
 * A stateless PaymentSelection for the Link choice, shared through INSTANCE and rebuilt from
 * parcels by ParcelableCreator(12).
 */
package payment3;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkSelection extends PaymentSelection {

    public static final LinkSelection INSTANCE = new LinkSelection();

    public static final Parcelable.Creator<LinkSelection> CREATOR = new parcelers.ParcelableCreator(12);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkSelection)) {
            return false;
        }
        LinkSelection linkSelection = (LinkSelection)other;
        // Any LinkSelection equals any other, since it carries no fields.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash makes all equal instances hash alike.
        return -1587232740;
    }

    @Override
    public String toString() {
        return "Link";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a single int 1 is written, because there is no state to save.
        dest.writeInt(1);
    }
}
