// Stand-in for AndroidX's SavedStateRegistryOwner: a lifecycle owner whose saved state view models start from (the stand-ins keep no state across process death).
package androidx.savedstate

import androidx.lifecycle.LifecycleOwner

/**
 * Declares no savedStateRegistry, unlike AndroidX's interface.
 */
interface SavedStateRegistryOwner : LifecycleOwner
