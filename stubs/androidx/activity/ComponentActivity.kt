// Stand-in for AndroidX ComponentActivity: an Activity with a lifecycle, a view model store kept across recreation, Hilt injection and the result launchers' registry.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.defaultFactory
import dagger.hilt.android.internal.injectEntryPoint

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    private var store: ViewModelStore? = null

    private class Retained(val store: ViewModelStore?)

    override val lifecycle: Lifecycle get() = registry

    /** The launchers registered for results (registerForActivityResult). */
    val activityResultRegistry = ActivityResultRegistry(this)

    @Suppress("DEPRECATION")
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    /**
     * No attached-application check here; AndroidX throws when this is read before the activity is
     * attached.
     */
    override val viewModelStore: ViewModelStore
        get() = store ?: ((lastNonConfigurationInstance as? Retained)?.store ?: ViewModelStore()).also { store = it }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultFactory(application, this)

    init {
        // The lifecycle moves up after each framework callback returns and down before it runs.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(a: Activity, b: Bundle?) = registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            override fun onActivityPostStarted(a: Activity) = registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            override fun onActivityPostResumed(a: Activity) = registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            override fun onActivityPrePaused(a: Activity) = registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            override fun onActivityPreStopped(a: Activity) = registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            override fun onActivityPreDestroyed(a: Activity) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                if (!isChangingConfigurations) store?.clear()
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects an @AndroidEntryPoint activity before anything else in onCreate.
        injectEntryPoint(application, this)
        if (store == null) (lastNonConfigurationInstance as? Retained)?.store?.let { store = it }
        super.onCreate(savedInstanceState)
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The result carries only the grant results here; AndroidX also puts the requested permissions
     * under EXTRA_PERMISSIONS.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val data = Intent().putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Keeps only the view model store here; AndroidX also keeps what
     * onRetainCustomNonConfigurationInstance returns.
     */
    override fun onRetainNonConfigurationInstance(): Any? =
        store?.let { Retained(it) } ?: (lastNonConfigurationInstance as? Retained)
}
