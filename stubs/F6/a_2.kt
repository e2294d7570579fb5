// Stand-in for the minified class F6.a_2, a merged facade: AndroidX DataStore's preferences (PreferencesKt.edit) and
// Compose runtime's mutableLongStateOf and collectAsState.
package F6

import androidx.compose.runtime.collectAsState
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import v2.DataStoreHandle
import v2.Preferences

/**
 * d draws no sheet and never calls onDismiss, since it ignores state and insets, unlike Material
 * 3's ModalBottomSheet. n is always false, unlike collectIsPressedAsState, which turns true while
 * a press is in progress.
 */
object a_2 {
    /** Edits the preferences of [store]: [transform] gets the stored ones and returns the new ones. */
    suspend fun r(store: DataStoreHandle<Preferences>, transform: suspend (Preferences) -> Preferences): Preferences =
        store.edit(transform)

    /** mutableLongStateOf(value), as the compiled form remembers it. */
    @JvmStatic fun E(value: Long): H0.V0_2 = androidx.compose.runtime.mutableLongStateOf(value) as H0.V0_2

    /** collectAsState(flow) in compiled form: the flow's value, the screen run again when it changes. */
    @JvmStatic fun <T> m(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> =
        flow.collectAsState()

    /** A Material 3 sheet over [state] with [insets]: its content runs; [onDismiss] closes it. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun d(state: F0.k0_2, onDismiss: () -> Unit, insets: o0.E0_2, content: (H0.m_2?, Int) -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) =
        content(composer as H0.m_2?, 0)

    /** [r] in compiled form: [continuation] is the caller's; COROUTINE_SUSPENDED while the edit suspends. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("rWithContinuation")
    fun r(store: DataStoreHandle<Preferences>, transform: suspend (Preferences) -> Preferences, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { r(store, transform) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Preferences>)

    /** [r] in compiled form on DataStore's minified type (v2.i_2), as compiled-form Java calls it. */
    @JvmStatic fun r(store: v2.i_2, transform: suspend (Preferences) -> Preferences, continuation: kotlin.coroutines.Continuation<Preferences>): Any? =
        (suspend { r(store, transform) }).startCoroutineUninterceptedOrReturn(continuation)

    /** collectIsPressedAsState(interactionSource) in compiled form: whether it is pressed (no presses here). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun n(interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<Any?> =
        androidx.compose.runtime.mutableStateOf(false)
}
