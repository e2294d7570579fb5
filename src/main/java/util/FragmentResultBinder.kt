/*
 * Resolves which destination a dialog's result is stored under and subscribes the fragment to that
 * key. Every result then launches the given suspend action on the fragment's view lifecycle scope.
 */
package util

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import extensions.onNavigationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hands a fragment the results that dialogs above it leave on the back stack. */
object FragmentResultBinder {
    /**
     * Runs [action] in the fragment's view scope each time a dialog leaves a result under [key] for
     * the screen of [destinationId] (for a graph, its start screen, which the dialogs return to).
     */
    fun onResult(fragment: Fragment, destinationId: Int, key: String, action: suspend (CoroutineScope) -> Unit) {
        // getBackStackEntry throws IllegalArgumentException when destinationId is not on the back
        // stack, so this may only be called once that destination is shown.
        val destination = fragment.findNavController().getBackStackEntry(destinationId).destination
        // A nested graph's id resolves to its start destination's id; any other destination keeps
        // its own id.
        val screen = (destination as? NavGraph)?.startDestinationId ?: destinationId
        fragment.onNavigationResult(screen, key) {
            // Each result starts its own coroutine, so several can run at once, and all of them
            // are cancelled when the view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch { action(this) }
        }
    }
}
