package app.rider.ride

import app.ui.TextField

/** The form's three text fields together (written from its caller, CombineRideStatesLambda). */
internal data class NameEmailPhoneTransform(val name: TextField, val email: TextField, val phone: TextField)
