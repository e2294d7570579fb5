/*
 * Mutable navigation state that callers read and write directly through its public fields.
 */
package app.navigation2

import P3.BackStackEntry
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Compose navigation's navigator as its steps see it (written from its caller,
 * SetCurrentEntryLambda): the entry it shows now, and whether it is ready to navigate.
 */
class Navigator {
    /**
     * Null until a caller sets the entry being shown.
     */
    @JvmField var backStackEntry: BackStackEntry? = null
    /**
     * Starts false; StateFlow does not re-emit equal values.
     */
    @JvmField val ready = MutableStateFlow(false)
}
