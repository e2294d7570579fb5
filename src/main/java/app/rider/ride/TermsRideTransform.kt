package app.rider.ride

import tormevan.app.data.app.RiderSettings

/**
 * The rider settings, the documents added and the terms' checkbox together (written from its
 * caller, CombineRideStatesLambda).
 */
internal data class TermsRideTransform(val settings: RiderSettings, val documents: List<Any?>, val termsAccepted: Boolean)
