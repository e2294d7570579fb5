/*
 * Connects the dependency components to Android objects. inject picks its action by the target's
 * runtime type and builds a fresh activity component over the application component and the lazily
 * made singleton component. viewModelFactory builds a view model component per owner, seeds its
 * saved state from the owner's arguments, and returns a factory that looks view models up by class
 * name. Every path reads the application component anew through componentManager.
 */
package tormevan.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.component.ActivityComponentImpl
import app.di.component.ApplicationComponent
import app.di.component.InjectedApplication
import app.di.component.SingletonComponentImpl
import app.di.component.ViewModelComponentImpl
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavigationEventBus
import app.navigation2.NavigationHost
import core.RideSessionManager
import dagger.hilt.android.internal.EntryPointHost
import extensions.ExtensionRegistry
import preferences.AnalyticsLogger
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.features.MainActivity
import tormevan.app.features.map.MapFragment
import tormevan.app.features.belmetra.BelmeTraFragment
import tormevan.app.features.camera.permissionsrequired.CameraPermissionRequiredDialog

/**
 * The rider app's application. Its fields are filled from the application component by
 * [InjectedApplication.onCreate]; activities and view models get their dependencies from the same
 * component through [EntryPointHost].
 */
class RiderApplication : InjectedApplication(), EntryPointHost {
    /**
     * Each is lateinit: reading one before injection throws UninitializedPropertyAccessException.
     */
    lateinit var appInitializer: ExtensionRegistry
    lateinit var lifecycleTracker: NavigationHost
    lateinit var notificationSetup: NavigationEventBus
    lateinit var sessionManager: RideSessionManager
    lateinit var stateStore: AnalyticsLogger
    lateinit var remoteConfig: RiderAppRepository

    /** The component of the activity-retained scope, built on first use. */
    val singletonComponent: SingletonComponentImpl by lazy { SingletonComponentImpl(applicationComponent) }

    /**
     * Read and cast on every access, not stored; a component of another type throws
     * ClassCastException.
     */
    val applicationComponent: ApplicationComponent
        get() = componentManager.c0() as ApplicationComponent

    /** A back stack entry's or a fragment's view models get one without an activity: they reach only the singletons through it. */
    private fun activityComponent(activity: Activity?) =
        ActivityComponentImpl(applicationComponent, singletonComponent, activity)

    /**
     * Each call builds a new activity component. A fragment passes its host activity, which is
     * null while detached. The dialog gets its field set directly, without a component, and a
     * target of any other type is ignored without error.
     */
    override fun inject(target: Any) {
        when (target) {
            is MainActivity -> activityComponent(target).injectMainActivity(target)
            is MapFragment -> activityComponent(target.activity).injectMapFragment(target)
            is BelmeTraFragment -> activityComponent(target.activity).injectBelmeTraFragment(target)
            is CameraPermissionRequiredDialog -> target.permissionRepository = ns.LocalizationProvider(this)
        }
    }

    override fun viewModelFactory(owner: Any): ViewModelProvider.Factory? {
        // Only an activity owner gives the component an activity; fragments and back stack entries
        // get null.
        val activity = owner as? Activity
        val component = ViewModelComponentImpl(applicationComponent, activityComponent(activity))
        // Copies the owner's argument Bundle into a plain map, key by key; an owner with no
        // arguments gets an empty saved state.
        component.savedStateHandle = SavedStateHandle(argumentsOf(owner).let { args ->
            args?.keySet()?.associateWith { @Suppress("DEPRECATION") args.get(it) } ?: emptyMap()
        })
        // A class missing from hiltViewModelMap, or one whose provider returns null, falls back to
        // NewInstanceFactory, which needs a public no-argument constructor.
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                component.hiltViewModelMap[modelClass.name]?.get() as T?
                    ?: ViewModelProvider.NewInstanceFactory.instance.create(modelClass)
        }
    }

    /** What a view model's saved state starts from: its fragment's, destination's or activity's arguments. */
    private fun argumentsOf(owner: Any): Bundle? = when (owner) {
        is Fragment -> owner.arguments
        is NavBackStackEntry -> owner.arguments
        is Activity -> owner.intent?.extras
        else -> null
    }
}
