// Stand-in for activity-compose's BackHandler in compiled form under the minifier's name F.s_2: a hands the activity's back presses to onBack while enabled (bit 1 of defaults: enabled left at true).
package F

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object s_2 {
    @JvmStatic fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val active = defaults and 1 != 0 || enabled
        // Outside a ComponentActivity this stub returns and handles nothing, where BackHandler
        // throws when no OnBackPressedDispatcherOwner is provided.
        val activity = LocalContext.current as? ComponentActivity ?: return
        // The callback keeps the first onBack for good; BackHandler reads the latest through
        // rememberUpdatedState.
        val callback = remember { object : OnBackPressedCallback(active) { override fun handleOnBackPressed() { onBack() } } }
        callback.isEnabled = active
        DisposableEffect(activity) {
            activity.onBackPressedDispatcher.addCallback(callback)
            onDispose { callback.remove() }
        }
    }

    /** A check of the argument (Preconditions.checkArgument): throws with [message] when [condition] fails. */
    @JvmStatic fun B(message: String, condition: Boolean) = require(condition) { message }

    /** A warning to the log (Logger.w). */
    @JvmStatic fun a0(tag: String, message: String) { android.util.Log.w(tag, message) }

    /** stringResource (the resource, composer). */
    @JvmStatic fun X(id: Int, composer: Composer?): String = androidx.compose.ui.res.stringResource(id)

    /** Intercom's conversation header with its team presence (modifier, title, team; composer, changed bits, defaults): shows the title. */
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier?, title: String?, team: io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        if (title != null) androidx.compose.material.Text(title)
    }

    /** An outside container of a state (modifier, state, content; composer, changed bits): runs the content. */
    @JvmStatic fun d(modifier: androidx.compose.ui.Modifier?, state: app.collect.V_2?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        content(composer, 0)
    }

    /** stringResource(id, formatArgs) (the resource, its format arguments, composer). */
    @JvmStatic fun Y(id: Int, formatArgs: Array<Any?>, composer: Composer?): String =
        androidx.compose.ui.res.stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray())
}
