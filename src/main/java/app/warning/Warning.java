/*
 * Holds an immutable, parcelable warning made of an id, a message and an integer severity.
 * Equality compares all three fields, using null-safe checks for the two strings. The hash mixes
 * id and message through a helper and adds a value derived from severity. In a parcel the severity
 * goes out as a name string from ComposerHelper, so a reader consumes three strings in id,
 * message, severity order.
 */
package app.warning;

import app.support2.RideScreenUtils;

import dispatch.EnumSupport;

import compose.ComposerHelper;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.ui2.HashUtils;

public final class Warning implements Parcelable {

    public static final Parcelable.Creator<Warning> CREATOR = new ParcelCreator(2);

    public final String id;

    public final String message;

    public final int severity;

    public Warning(String id, String message, int severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Warning)) {
            return false;
        }
        Warning warning = (Warning) obj;
        // Null-safe comparison, so two warnings with null ids still count as equal here.
        if (!RideScreenUtils.equalsNullSafe(this.id, warning.id)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.message, warning.message)) {
            return false;
        }
        if (this.severity != warning.severity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null id, since id.hashCode is called directly; the message is mixed in
        // with the id hash times 31.
        int hash = HashUtils.mixHash(this.message, this.id.hashCode() * 31, 31);
        // Severity enters the hash through ordinalOf rather than as its raw int.
        return EnumSupport.ordinalOf(this.severity) + hash;
    }

    @Override
    public final String toString() {
        return "Warning(id=" + this.id + ", message=" + this.message + ", severity=" + ComposerHelper.describeSeverity(this.severity) + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.message);
        // Severity is written as a name string, not an int, so the parcel holds three strings.
        parcel.writeString(ComposerHelper.severityName(this.severity));
    }
}
