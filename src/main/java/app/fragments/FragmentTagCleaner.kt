/*
 * Removes a fragment's tag from shared state. The observer call on its lifecycle runs only when
 * fragmentTags still held that tag.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.g0_2

internal class FragmentTagCleaner(
    private val state: FragmentState
) : g0_2 {
    override fun a(fragment: Fragment) {
        if (state.fragmentTags.remove(fragment.tag)) {
            fragment.lifecycle.a(state.lifecycleObserver)
        }
        state.fragmentStates.remove(fragment.tag)
    }
}
