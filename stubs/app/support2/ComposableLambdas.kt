// Stand-in for a shrinker-merged facade of Compose runtime helpers under the name app.support2.ComposableLambdas:
// mutable and derived states, composable lambdas (kept as they are: the stand-in keeps no groups) and
// collectAsState (the compiled default-argument call; bit 1 of the mask leaves the initial value, bit 2 the context at its default).
package app.support2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object ComposableLambdas {
    /** mutableStateOf(value, policy); the stand-in's states compare structurally. */
    @JvmStatic fun <T> createState(value: T, policy: Any?): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    /**
     * As with createState, the policy argument is dropped, while Compose's mutableStateOf compares
     * values by the policy it is given.
     */
    @JvmStatic fun <T> mutableStateOf(value: T, policy: Any?): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> stateOf(value: T, policy: Any?): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** derivedStateOf(calculation). */
    @JvmStatic fun <T> createDerivedState(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** composableLambda: the lambda as it is. */
    @JvmStatic fun <T> composableLambda(composer: Composer, key: Int, block: T): T = block
    /** rememberComposableLambda: the composable lambda over the block (invoking it runs the block). */
    @JvmStatic fun rememberComposableLambda(composer: Composer, key: Int, block: Any): compose.ComposableLambda = compose.ComposableLambda(block, true, key)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectAsState(flow: Flow<T>, initial: Any?, context: CoroutineContext?, composer: Composer, mask: Int): State<T> {
        val ctx = if (mask and 2 != 0 || context == null) EmptyCoroutineContext else context
        return if (mask and 1 != 0 && flow is StateFlow<T>) flow.collectAsState(ctx) else flow.collectAsState(initial as T, ctx)
    }

    /** The Compose version's tutorial screen (view model; composer, changed bits, defaults): the first commit lacks its content, it draws nothing. */
    @JvmStatic fun tutorialScreen(viewModel: app.tutorial.TutorialViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** rememberComposableLambda in its (composer, key, block) form: the lambda as it is. */
    @JvmStatic fun <T> wrap(composer: Composer, key: Int, block: T): T = block

    /** ML Kit's telemetry logger for [options] (the barcode scanner's): sends nothing. */
    @JvmStatic fun loggerFor(options: LoggingOptions): EventLogger = EventLogger(options)
}
