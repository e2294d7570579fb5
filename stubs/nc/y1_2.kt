// Stand-in for a Stripe activity's result under the minifier's name (nc.y1_2), as its launcher's caller reads the "extra_activity_result" extra: b is whether it succeeded, a the value it returned.
package nc

import android.os.Parcel
import android.os.Parcelable

class y1_2(@JvmField val a: Any?, @JvmField val b: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(a)
        dest.writeInt(if (b) 1 else 0)
    }
}
