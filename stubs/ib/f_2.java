// Stand-in for Stripe's CollectBankAccountResultInternal as a parcel (ib.f_2): a is the collected account.
package ib;

import android.os.Parcel;
import android.os.Parcelable;

public final class f_2 implements Parcelable {
    public final m_2 a;

    public f_2(m_2 account) {
        this.a = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the account is lost in a parcel round trip, unlike Stripe's class, which
     * writes its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
