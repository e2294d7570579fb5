// Stand-in for AndroidX's AbstractSavedStateViewModelFactory: builds a view model with a SavedStateHandle of the default arguments.
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner

abstract class AbstractSavedStateViewModelFactory(owner: SavedStateRegistryOwner, private val defaultArgs: Bundle?) : ViewModelProvider.Factory {

    protected abstract fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T

    /**
     * Only defaultArgs fill the handle; AndroidX also restores the owner's saved state.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val args = defaultArgs
        @Suppress("DEPRECATION")
        val state = args?.keySet()?.associateWith { args.get(it) } ?: emptyMap()
        return create(modelClass.name, modelClass, SavedStateHandle(state))
    }
}
