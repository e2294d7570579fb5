/*
 * A parcelable token record whose writeToParcel writes three numbered fields, an account name, a
 * count and an enabled flag, between beginObject and endObject; CREATOR is a shared ParcelCreator.
 */
package app.parcel;

import creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenData
extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<TokenData> CREATOR = new ParcelCreator(8);
    public String accountName;
    public int count;
    public boolean enabled;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed back to endObject after the last field is
        // written.
        int headerPosition = common.Check.beginObject(parcel, 20293);
        common.Check.writeString(parcel, 1, this.accountName);
        // Each int field gets a header with size 4, matching the four bytes writeInt adds next.
        common.Check.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        common.Check.writeHeader(parcel, 3, 4);
        // The boolean goes out as an int, 1 for true and 0 for false.
        parcel.writeInt((int)(this.enabled ? 1 : 0));
        common.Check.endObject(parcel, headerPosition);
    }
}
