/*
 * Fragment and view helpers. viewBinding caches a binding per view instance and clears it on the
 * view lifecycle's destroy. onNavigationResult and setResultListener watch a back-stack entry's
 * saved state and consume a result when that entry resumes. They remove their observer when this
 * fragment's view is destroyed. Other helpers hide the keyboard and throttle clicks.
 */
package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * A view binding of the fragment's current view, bound on first use and dropped when the view is
 * destroyed, so the next view is bound afresh.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = viewBinding(bind) {}

/** The same, with [onViewDestroyed] run on the binding when the view is destroyed. */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T, onViewDestroyed: (T) -> Unit): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        // Holds the binding for boundView only; the two are set and cleared together.
        private var binding: T? = null
        // Kept so a read can tell whether the cached binding belongs to the current view.
        private var boundView: View? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Throws IllegalStateException when read before the view is created or after it is
            // destroyed.
            val view = thisRef.requireView()
            // Reuses the binding only for the same view instance. A recreated view misses the
            // cache and is bound afresh.
            binding?.takeIf { boundView === view }?.let { return it }
            return bind(view).also {
                binding = it
                boundView = view
                // An observer is added on each new view's lifecycle, so each binding is cleared
                // with its own view.
                thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The cleanup sees the binding before the fields are cleared.
                        binding?.let(onViewDestroyed)
                        binding = null
                        boundView = null
                    }
                })
            }
        }
    }

/** Sets [listener] as the view's click listener. */
fun View.setOnClick(listener: View.OnClickListener) = setOnClickListener(listener)

/** Hides the soft keyboard from the fragment's view, if it shows. */
fun Fragment.dismiss() {
    // With no view there is no window token, so nothing is done.
    val view = view ?: return
    // A safe cast, so a missing input service leaves the keyboard as it is.
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Runs [onResult] when a result under [key] is set on the saved state of the back stack entry of
 * [destinationId], once that entry is resumed again; the result is consumed. [onResult] runs just
 * after the move that resumed the entry (posted to the main thread, while the view lives), so it
 * may move on itself.
 */
fun Fragment.onNavigationResult(destinationId: Int, key: String, onResult: () -> Unit) {
    // The Navigation library throws IllegalArgumentException when destinationId is not on the back
    // stack.
    val entry = findNavController().getBackStackEntry(destinationId)
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(key)) {
            entry.savedStateHandle.remove<Any>(key)
            // Launched in the view's scope, so a pending run is dropped if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { onResult() }
        }
    }
    entry.lifecycle.addObserver(observer)
    // The entry can outlive this view. Without this removal, a destroyed view's observer would
    // keep firing, and each new view would add another.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
    })
}

/** Hands [onResult] the value that a screen above left under [key] in [destinationId]'s entry, once, as it comes back. */
fun Fragment.setResultListener(destinationId: Int, key: String, onResult: (Any?) -> Unit) {
    // Same lookup as above; the destination must be on the back stack.
    val entry = findNavController().getBackStackEntry(destinationId)
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(key)) {
            // Runs synchronously inside the lifecycle callback. remove returns the stored value,
            // which is null when the result was stored as null, since contains is still true.
            onResult(entry.savedStateHandle.remove<Any>(key))
        }
    }
    // Watches the entry's resumes until this view is destroyed.
    entry.lifecycle.addObserver(observer)
    // Detaches the observer with the view, for the same reason as onNavigationResult.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
    })
}

/** The screen's view binding made by [bind] from its view, as some screens name it ([viewBinding]). */
fun <T : Any> Fragment.bindView(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = viewBinding(bind)

/** Runs [action] on a click, ignoring clicks that follow within half a second. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // Per listener, starting at 0. elapsedRealtime counts from boot, so the first click normally
    // passes.
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        // For example, clicks at 1000, 1300 and 1600 ms run, skip (300 < 500), then run (600 ≥
        // 500).
        if (now - last >= 500L) {
            last = now
            action(it)
        }
    }
}
