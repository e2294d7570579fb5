/*
 * Rebuilds parceled objects for whichever class the constructor's index selects; only index 29 is
 * handled, and it yields an Address.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.ui2.Address;

/**
 * One Parcelable creator for several classes, chosen by index; each case reads the fields in the
 * order that the class writes them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (index) {
            case 29:
                // The six reads run left to right, so their order must match the order in which
                // Address writes its strings, or fields swap silently.
                return new Address(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString());
            default:
                throw new IllegalArgumentException("No parcel creator " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 29:
                return new Address[size];
            default:
                // Unhandled indices still get a plain Object array here, while createFromParcel
                // throws for them.
                return new Object[size];
        }
    }
}
