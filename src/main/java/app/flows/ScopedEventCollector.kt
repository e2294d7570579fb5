/*
 * Collects toast requests from a flow and shows each one at once, on the context given.
 */
package app.flows

import H0.h0_2
import android.content.Context
import android.widget.Toast
import app.navigation2.ToastData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each one-shot event of the navigation event bus as a toast (written from its caller,
 * app.navigation2's CollectScopedEvents, which collects it while the screen is started).
 * [messageState] and [mode] are the caller's screen state and variant, which the toast doesn't need.
 */
class ScopedEventCollector(private val context: Context, private val messageState: h0_2, private val mode: Int) : FlowCollector<ToastData> {
    override suspend fun emit(value: ToastData) {
        // Duration 0 maps to a short toast, and any other value, not just 1, to a long one.
        // messageState and mode are never read.
        Toast.makeText(context, value.message, if (value.duration == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}
