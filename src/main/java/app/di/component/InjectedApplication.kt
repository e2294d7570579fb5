/*
 * Application base that pulls six dependencies from the component manager's component and assigns
 * them onto the RiderApplication before base startup runs. The injected flag means this happens
 * only once per instance.
 */
package app.di.component

import base.BaseApplication
import app.di.component.ApplicationComponentSupplier as B_2
import tormevan.app.RiderApplication

abstract class InjectedApplication : BaseApplication(), dd.b_2 {
    @JvmField
    var injected = false

    @JvmField
    val componentManager = bd.g_2(B_2(this))

    final override fun c0(): Any? = componentManager.c0()

    override fun onCreate() {
        // The flag limits injection to the first onCreate call. The casts assume that this is a
        // RiderApplication and the component an ApplicationComponentImpl; otherwise a
        // ClassCastException is thrown.
        if (!injected) {
            injected = true
            val component = componentManager.c0() as ApplicationComponent
            val application = this as RiderApplication
            val c = component as ApplicationComponentImpl
            application.appInitializer = c.appInitializerProvider.get()
            application.lifecycleTracker = c.lifecycleTrackerProvider.get()
            application.notificationSetup = c.notificationSetupProvider.get()
            application.sessionManager = c.sessionManagerProvider.get()
            application.stateStore = c.appStateStoreProvider.get()
            application.remoteConfig = c.remoteConfigProvider.get()
        }
        // This call comes after injection, so all six fields are already assigned when
        // BaseApplication.onCreate runs.
        super.onCreate()
    }
}
