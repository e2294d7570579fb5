/*
 * Caches a fragment's view binding in a read-only delegate. The captured view and binding live
 * between reads, and a read rebinds whenever requireView() returns a different view.
 */
package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * The binding of the fragment's current view, made by [bind] on first use and made again when the
 * view has been recreated.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var boundView: View? = null
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        // Reuse depends on identity, not equality. A read before the view exists or after it is
        // destroyed throws from requireView().
        binding?.takeIf { boundView === view } ?: bind(view).also {
            boundView = view
            binding = it
        }
    }
}
