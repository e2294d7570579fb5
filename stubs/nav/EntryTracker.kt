// Stand-in for AndroidX Navigation's NavigatorState as FragmentNavigator reads it under the name nav.EntryTracker: the entries in transition, and their completion.
package nav

import kotlinx.coroutines.flow.MutableStateFlow

class EntryTracker {
    val transitions = Transitions()

    /** markTransitionComplete: [entry] is no longer in transition. */
    fun markComplete(entry: BackEntry) {
        transitions.state.value = transitions.state.value - entry
    }

    /** The entries whose transition has not finished. */
    class Transitions {
        val state = MutableStateFlow<Set<BackEntry>>(emptySet())
    }
}
