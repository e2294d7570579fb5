/*
 * Observes the activity lifecycle. onCreate stores the owner's coroutine scope. Each onStart hands
 * c_2.e_2(activity) the shared sessionCallback and the launching intent's data URI, then calls its
 * a(). MainActivity's onNewIntent reuses the same callback and activity through this object's
 * public properties.
 */
package tormevan.app.features

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import cp.c_2
import provider.LocalizationProvider

class BranchObserver(
    val activity: MainActivity,
    val branchConfig: LocalizationProvider,
) : DefaultLifecycleObserver {

    val sessionCallback = { referringParams: Any?, error: Any? -> handleSession(referringParams, error) }
    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleScope: LifecycleCoroutineScope

    private fun handleSession(referringParams: Any?, error: Any?) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleScope = owner.lifecycleScope
    }

    override fun onStart(owner: LifecycleOwner) {
        c_2.e_2(activity).apply {
            this.a = sessionCallback
            b = activity.intent?.data
            a()
        }
    }

    override fun onStop(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
