/*
 * Observes a fragment's lifecycle and logs its events under the fragment's class name, both to
 * Logger and to Crashlytics as "tag | event". On onCreate it binds the host's view model at most
 * once per view model instance, then calls host.onBound().
 */
package tormevan.app.features.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import gt.ScreenHost
import q5.a_2
import ww.Logger

class BaseFragmentLifecycle(
    val fragment: Fragment,
    val host: ScreenHost,
) : DefaultLifecycleObserver {
    companion object {
        val maxPriority =
            a_2(Int.MAX_VALUE)
        val almostMaxPriority =
            a_2(Int.MAX_VALUE - 1)
    }

    /**
     * Also acts as a guard: it is set on the first onCreate, so the logging coroutines are not
     * launched again if onCreate runs a second time on this observer.
     */
    var scope: LifecycleCoroutineScope? = null

    fun logEvent(event: String) {
        val tag = fragment.javaClass.simpleName
        Logger.tag(tag).log(event)
        FirebaseCrashlytics.getInstance().log("$tag | $event")
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (scope == null) {
            val lifecycleScope = owner.lifecycleScope
            scope = lifecycleScope
            lifecycleScope.launchWhenCreated { logEvent("onCreate") }
            // This runs from launchWhenCreated, the same state as the line before, so both
            // messages are logged once the lifecycle reaches CREATED, not when the view is
            // created.
            lifecycleScope.launchWhenCreated { logEvent("onViewCreated") }
            lifecycleScope.launchWhenResumed { logEvent("onResume") }
        }
        // The view model's bind callback runs only once per view model instance.
        val viewModel = host.viewModel
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        // This runs on every onCreate, unlike onBind, which the initialized flag limits to once.
        host.onBound()
    }

    override fun onStart(owner: LifecycleOwner) {
        logEvent("onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        logEvent("onStop")
    }
}
