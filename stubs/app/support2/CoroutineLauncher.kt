// Stand-in for kotlinx.coroutines' builders under the obfuscated name app.support2.CoroutineLauncher: blockOn (runBlocking),
// launch, startAsync (async) and withDispatcher (withContext); the forms with an int start and a mask are the builders'
// compiled default-argument calls (bit 1: the context is the default, bit 2: the start is).
package app.support2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Checkbox draws a Material Switch rather than a checkbox; it passes on the same checked state,
 * change callback, modifier and enabled flag.
 */
object CoroutineLauncher {
    /** Runs [block] in a new coroutine on [context] and blocks the calling thread until it returns. */
    @JvmStatic
    fun <T> blockOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT,
               block: suspend CoroutineScope.() -> Unit): Job = scope.launch(context, start, block)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context(context, mask), start(start, mask), suspending(block))

    @JvmStatic
    fun startAsync(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(context(context, mask), start(start, mask), suspending(block))

    /** Runs [block] on [dispatcher] and returns its result (withContext). */
    @JvmStatic
    suspend fun <T> withDispatcher(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(dispatcher, block)

    private fun context(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    private fun start(start: Int, mask: Int): CoroutineStart =
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]

    @Suppress("UNCHECKED_CAST")
    private fun <T> suspending(block: Function2<*, *, *>): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T

    /** The merged facade's indicator composable (compiled form: composer, changed bits, defaults): shows its [label]. */
    @JvmStatic
    fun Indicator(number: Int?, label: String?, amount: Long, modifier: androidx.compose.ui.Modifier?, timeout: Boolean,
                  composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        androidx.compose.material.Text(label.orEmpty(), modifier ?: androidx.compose.ui.Modifier)
    }

    /** The merged facade's spacer under a label (compiled form: composer, changed bits, defaults): draws nothing. */
    @JvmStatic
    fun VerticalSpacer(label: String?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
    }

    /** The merged facade's checkbox (compiled form: checked, change, modifier, enabled; composer, changed bits, defaults): the on/off toggle stand-in. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Checkbox(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
                 composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) =
        androidx.compose.material.Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: androidx.compose.ui.Modifier, enabled)

    /** The merged facade's text (compiled form: composer, changed bits, defaults): shows it. */
    @JvmStatic
    fun Text(text: String, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) =
        androidx.compose.material.Text(text, modifier ?: androidx.compose.ui.Modifier)
}
