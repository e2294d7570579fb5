/*
 * Passes a view lifecycle's pause and destroy on to the delegate's callbacks, but only if a
 * binding has been created. On destroy it clears the cached binding so that it is not reused for a
 * later view.
 */
package tormevan.app.features.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ViewBindingLifecycleObserver<T : ViewBinding>(
    val delegate: FragmentViewBindingDelegate<T>,
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        delegate.binding?.apply { delegate.onPauseCallback(this) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding?.apply {
            delegate.onDestroyCallback(this)
        }
        delegate.binding = null
    }
}
