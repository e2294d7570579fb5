package gt

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models.
 */
abstract class NavigationHelper : ViewModel() {

    /**
     * Collects the state the screen shows. The owner runs it while at least STARTED and cancels
     * it on stop; a view model with state to observe overrides it, the base observes nothing.
     */
    open suspend fun observeState() {
    }
}
