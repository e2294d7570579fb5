// Stand-in for Play services' LocationServices: one fused location client for the app.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    private val client = FusedLocationProviderClient()

    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client

    fun getSettingsClient(context: Context): SettingsClient = SettingsClient()
}
