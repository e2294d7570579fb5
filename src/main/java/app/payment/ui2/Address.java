/*
 * Immutable postal address made of six nullable strings that can travel through an Android Parcel.
 * equals and hashCode both walk the fields in declaration order. writeToParcel writes them in that
 * same order, so any reader must consume them identically.
 */
package app.payment.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import app.support2.RideScreenUtils;
import creators.IndexedCreator;

public final class Address implements Parcelable {
    /**
     * Parcel reading is delegated to an IndexedCreator built with 29; its reads have to line up
     * with the order used in writeToParcel.
     */
    public static final Creator<Address> CREATOR = new IndexedCreator(29);
    public final String city;
    public final String country;
    public final String line1;
    public final String line2;
    public final String postalCode;
    public final String state;

    public Address(String city_, String country_, String line1_, String line2_, String postalCode_, String state_) {
        city = city_;
        country = country_;
        line1 = line1_;
        line2 = line2_;
        postalCode = postalCode_;
        state = state_;
    }

    /**
     * Single-string form: the value becomes line1 and the other five fields stay null.
     */
    public Address(String s) {
        this(null, null, s, null, null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address)) {
            return false;
        }
        Address s = (Address) other;
        if (!RideScreenUtils.equalsNullSafe(city, s.city)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(country, s.country)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(line1, s.line1)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(line2, s.line2)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(postalCode, s.postalCode)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(state, s.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String s = city;
        int hashCode = (s == null ? 0 : s.hashCode()) * 31;
        String s2 = country;
        int hashCode2 = (hashCode + (s2 == null ? 0 : s2.hashCode())) * 31;
        String s3 = line1;
        int hashCode3 = (hashCode2 + (s3 == null ? 0 : s3.hashCode())) * 31;
        String s4 = line2;
        int hashCode4 = (hashCode3 + (s4 == null ? 0 : s4.hashCode())) * 31;
        String s5 = postalCode;
        int hashCode5 = (hashCode4 + (s5 == null ? 0 : s5.hashCode())) * 31;
        String s6 = state;
        return hashCode5 + (s6 != null ? s6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Address(city=");
        sb.append(city);
        sb.append(", country=");
        sb.append(country);
        sb.append(", line1=");
        sb.append(line1);
        sb.append(", line2=");
        sb.append(line2);
        sb.append(", postalCode=");
        sb.append(postalCode);
        sb.append(", state=");
        return HashUtils.appendTail(sb, state, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(line1);
        dest.writeString(line2);
        dest.writeString(postalCode);
        dest.writeString(state);
    }
}
