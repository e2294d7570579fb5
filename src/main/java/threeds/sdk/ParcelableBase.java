/*
 * Abstract Parcelable root with no members, so each subclass supplies describeContents and
 * writeToParcel itself.
 */
package threeds.sdk;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
