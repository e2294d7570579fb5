// Stand-in for Play services' LocationRequest: how often and how precisely locations are asked for.
package com.google.android.gms.location

class LocationRequest {
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
    var interval: Long = 3_600_000L
    var fastestInterval: Long = 600_000L

    /** Builds a request for [priority] every [intervalMillis] ms. */
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minIntervalMillis = intervalMillis

        fun setMinUpdateIntervalMillis(value: Long) = apply { minIntervalMillis = value }

        fun build(): LocationRequest = LocationRequest().also {
            it.priority = priority
            it.interval = intervalMillis
            it.fastestInterval = minIntervalMillis
        }
    }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        fun create(): LocationRequest = LocationRequest()
    }
}
