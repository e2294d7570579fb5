// Stand-in for a payment SDK's activity result under the minifier's name nc.j_2 (the "extra_activity_result" extra).
package nc

import android.os.Parcel
import android.os.Parcelable

abstract class j_2 : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
