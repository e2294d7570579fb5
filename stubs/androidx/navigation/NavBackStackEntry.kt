// Stand-in for AndroidX NavBackStackEntry: one destination on the back stack, with its arguments, lifecycle, view models and saved state.
package androidx.navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.defaultFactory
import java.util.UUID

class NavBackStackEntry internal constructor(
    private val context: Context,
    val destination: NavDestination,
    val arguments: Bundle?,
) : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    val id: String = UUID.randomUUID().toString()
    private val registry = LifecycleRegistry(this)
    private val store = ViewModelStore()

    override val lifecycle: Lifecycle get() = registry
    /**
     * This stub hands out the store at any lifecycle state; AndroidX throws when the ViewModels of
     * a DESTROYED entry are read.
     */
    override val viewModelStore: ViewModelStore get() = store
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultFactory(context.applicationContext, this)

    /** State for passing results between destinations; starts with this entry's arguments. */
    val savedStateHandle: SavedStateHandle by lazy {
        SavedStateHandle(arguments?.keySet()?.associateWith { @Suppress("DEPRECATION") arguments.get(it) } ?: emptyMap())
    }

    /** The route of this entry's destination, as Navigation Compose's route selector reads it (empty where none is set). */
    val currentRoute: String get() = destination.route ?: ""

    /** Moves the lifecycle to [state]; DESTROYED also clears the view models. */
    internal fun moveTo(state: Lifecycle.State) {
        if (registry.currentState == Lifecycle.State.DESTROYED) return
        if (state == Lifecycle.State.DESTROYED && registry.currentState == Lifecycle.State.INITIALIZED) registry.currentState = Lifecycle.State.CREATED
        registry.currentState = state
        if (state == Lifecycle.State.DESTROYED) store.clear()
    }

    override fun toString(): String = "NavBackStackEntry($id) destination=$destination"
}
