// Stand-in for Play services' Priority: how precisely locations are asked for.
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = LocationRequest.PRIORITY_HIGH_ACCURACY
}
