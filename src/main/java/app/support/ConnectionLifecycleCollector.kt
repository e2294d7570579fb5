package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.flows.FleetFlow
import app.flows.ReadOnlyStateFlow
import kotlin.jvm.internal.k_2
import app.navigation.typecast.CoroutineScope

/**
 * Hands [ChatRepositoryJob] to [lifecycleOwner] for the STARTED state.
 */
suspend fun CoroutineScope.collectConnectionLifecycle(
    lifecycleOwner: LifecycleOwner,
    flow: FleetFlow,
    collector: ReadOnlyStateFlow,
) {
    // A null continuation starts ChatRepositoryJob fresh for the STARTED state.
    k_2.t(lifecycleOwner, Lifecycle.State.STARTED, ChatRepositoryJob(null, flow, collector))
}
