// Stand-in for Play services' Feature: a named, versioned capability a call needs from Play services.
package com.google.android.gms.common.api

class Feature(val name: String, val version: Long)
