package tormevan.app.features.ride.history

import androidx.lifecycle.SavedStateHandle
import gt.NavigationHelper

/** The handle's values as a Bundle, as the arguments classes read them. */
fun SavedStateHandle.toBundle() = NavigationHelper.toBundle(this)
