package app.support

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.flows.FleetFlow
import app.flows.ReadOnlyStateFlow
import flows.WritableStateFlow
import app.functions.Function0
import io.intercom.android.sdk.Intercom
import app.support2.CoroutineLauncher
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import lifecycles.UpdateFunctions

/**
 * Initializes Intercom and starts [KeyBuilder] in the scope of [lifecycleOwner].
 */
class IntercomInitializer(
    @JvmField val application: Application,
    owner: ProcessLifecycleOwner,
    @JvmField val flow: FleetFlow,
    collector: WritableStateFlow,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The ProcessLifecycleOwner is kept only as a LifecycleOwner.
     */
    @JvmField
    val lifecycleOwner: LifecycleOwner = owner

    @JvmField
    val collector: ReadOnlyStateFlow = collector

    override fun invoke(): Any? {
        // Initialization runs before the launch below, so jobs that call Intercom.client() find
        // the SDK set up.
        Intercom.initialize(application, "", "")

        // Hands KeyBuilder to the lifecycle owner for the STARTED state.
        CoroutineLauncher.launch(UpdateFunctions.scopeOf(lifecycleOwner)) {
            // A null continuation starts KeyBuilder fresh; flow and collector are carried into it.
            k_2.t(lifecycleOwner, Lifecycle.State.STARTED, KeyBuilder(null, flow, collector))
        }

        return Unit
    }
}
