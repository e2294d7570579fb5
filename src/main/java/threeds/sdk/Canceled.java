/*
 * Parcelable result carrying a UI type code, an optional initial UI type and intent data, compared
 * by value. Its parcel layout is the code string, then a 0 or 1 presence marker followed by the
 * enum's name when present, then whatever the intent data writes for itself. The CREATOR has to
 * read the fields back in that same order.
 */
package threeds.sdk;

import app.support2.RideScreenUtils;
import app.warning.ParcelCreator;
import threeds.sdk.message.UiType;

import android.os.Parcel;
import android.os.Parcelable;

public final class Canceled extends FormatTask {

    public static final Parcelable.Creator<Canceled> CREATOR = new ParcelCreator(23);
    public final String uiTypeCode;
    public final UiType initialUiType;
    /**
     * Assumed non-null: writeToParcel and hashCode call it without a check and would throw
     * NullPointerException.
     */
    public final Executor2 intentData;

    public Canceled(String uiTypeCode, UiType initialUiType, Executor2 intentData) {
        this.uiTypeCode = uiTypeCode;
        this.initialUiType = initialUiType;
        this.intentData = intentData;
    }

    @Override
    public UiType getInitialUiType() {
        return this.initialUiType;
    }

    @Override
    public Executor2 getIntentData() {
        return this.intentData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uiTypeCode);
        UiType initialUiType = this.initialUiType;
        // The marker lets a null type round-trip: 0 means absent, 1 means a name follows.
        if (initialUiType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(initialUiType.name());
        }
        this.intentData.writeToParcel(dest, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Canceled)) {
            return false;
        } else {
            Canceled that = (Canceled)other;
            if (!RideScreenUtils.equalsNullSafe(this.uiTypeCode, that.uiTypeCode)) {
                return false;
            } else if (this.initialUiType != that.initialUiType) {
                return false;
            } else {
                if (!RideScreenUtils.equalsNullSafe(this.intentData, that.intentData)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // 31-multiplier combine; with both leading fields null the result is just the intent
        // data's hash, since 0*31+0 stays 0.
        int result = this.uiTypeCode == null ? 0 : this.uiTypeCode.hashCode();
        result = result * 31 + (this.initialUiType == null ? 0 : this.initialUiType.hashCode());
        result = result * 31 + this.intentData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Canceled(uiTypeCode=" + this.uiTypeCode + ", initialUiType=" + this.initialUiType + ", intentData=" + this.intentData + ")";
    }
}
