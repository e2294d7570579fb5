// Stand-in for Play services' location settings check (LocationSettingsRequest, SettingsClient): the device's location service is on whenever the fused client answers a place, so a check succeeds.
package com.google.android.gms.location

import com.google.android.gms.tasks.Task

class LocationSettingsRequest private constructor(val requests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }
        fun setAlwaysShow(value: Boolean) = apply { alwaysShow = value }
        fun build() = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}

class LocationSettingsResponse(val request: LocationSettingsRequest)

class SettingsClient {
    /**
     * Always succeeds. Play services fails with a resolvable error when the location settings fall
     * short.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        Task<LocationSettingsResponse>().also { it.succeed(LocationSettingsResponse(request)) }
}
