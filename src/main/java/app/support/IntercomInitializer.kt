/*
 * Zero-argument function that, when invoked, initializes Intercom for the application and then
 * launches ChatObserverJob on the owner's lifecycleScope, restarting it each time the owner enters
 * STARTED. The owner and collector are kept under wider types than the constructor accepts.
 */
package app.support

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.functions.Function0
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Initializes Intercom and starts [KeyBuilder] in the scope of [lifecycleOwner].
 */
class IntercomInitializer(
    @JvmField val application: Application,
    owner: ProcessLifecycleOwner,
    @JvmField val flow: Flow<*>,
    collector: MutableStateFlow<*>,
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val lifecycleOwner: LifecycleOwner = owner

    @JvmField
    val collector: StateFlow<*> = collector

    override fun invoke(): Any? {
        Intercom.initialize(application, "", "")

        // Hands KeyBuilder to the lifecycle owner for the STARTED state.
        lifecycleOwner.lifecycleScope.launch {
            // The launched coroutine stays suspended in repeatOnLifecycle until the owner is
            // destroyed, which the process lifecycle owner never is.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ChatObserverJob(null, flow, collector) as suspend CoroutineScope.() -> Unit)
        }

        return Unit
    }
}
