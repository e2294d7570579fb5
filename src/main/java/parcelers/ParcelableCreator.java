/*
 * Rebuilds payment selection objects from a Parcel, with one creator instance per class. The kind
 * passed at construction picks both what createFromParcel reads and which array type newArray
 * builds.
 */
package parcelers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shared Parcelable.Creator of the payment selections: kind names the class that it reads back,
 * as each class's writeToParcel wrote it.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 12:
                // The singleton kinds read one int and discard it, which moves the read position
                // past it; the shared INSTANCE comes back every time.
                source.readInt();
                return payment3.LinkSelection.INSTANCE;
            case 13:
                source.readInt();
                return payment3.NoneSelection.INSTANCE;
            case 14:
                return new payment3.PaymentMethod2(source.readString());
            // Every kind other than 12, 13 and 14 reads a string into a SetupIntentSecret.
            default:
                return new payment3.SetupIntentSecret(source.readString());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new payment3.LinkSelection[size];
            case 13:
                return new payment3.NoneSelection[size];
            case 14:
                return new payment3.PaymentMethod2[size];
            default:
                return new payment3.SetupIntentSecret[size];
        }
    }
}
