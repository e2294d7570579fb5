/*
 * Gives ride view models a saved-state handle alongside NavigationHelper's behaviour.
 */
package jt

import androidx.lifecycle.SavedStateHandle
import gt.NavigationHelper

/**
 * Base of the ride screens' view models (gt.NavigationHelper's navigation, events and API calls)
 * with the screen's saved state: its navigation arguments, empty until the graph hands them.
 */
abstract class BaseViewModel : NavigationHelper() {
    /**
     * Starts as a fresh, empty handle; assigning a new one replaces it wholesale.
     */
    var savedStateHandle: SavedStateHandle = SavedStateHandle()
}
