/*
 * Creates a fragment's view binding on first access and caches it. For each view lifecycle the
 * fragment publishes, it attaches a ViewBindingLifecycleObserver, which runs the pause and destroy
 * callbacks and clears the cache when the view is destroyed, so the next access binds the new
 * view. It serves as a property delegate through getValue.
 */
package tormevan.app.features.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBinder: (View) -> T,
    val onPauseCallback: T.() -> Unit,
    val onDestroyCallback: T.() -> Unit,
) {
    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Adds a new ViewBindingLifecycleObserver for each non-null view lifecycle owner; the
            // null value the live data holds while there is no view is ignored.
            val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(
                    ViewBindingLifecycleObserver(this@FragmentViewBindingDelegate)
                )
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever has no owner to detach it, so onDestroy removes it explicitly.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    fun getBinding(fragment: Fragment): T {
        return binding ?: run {
            val lifecycle = this.fragment.viewLifecycleOwner.lifecycle

            // INITIALIZED is the lowest state after DESTROYED, so this rejects only a destroyed
            // view lifecycle; viewLifecycleOwner itself throws when the fragment has no view.
            check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
            }
            // The view comes from the fragment argument, while the lifecycle check above uses
            // this.fragment; getValue passes thisRef here.
            viewBinder(fragment.requireView()).also { binding = it }
        }
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = getBinding(thisRef)
}
