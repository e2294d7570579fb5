/*
 * Adapts a nullable activity-result launcher to MutableState, so destructuring yields a getter and
 * a setter. The constructor's state is kept apart and read back through currentState.
 */
package launcher

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Holds a screen's activity-result launcher while the screen shows (as a state that its effect
 * clears on dispose) and the request state the launcher's answer updates. Written from its caller
 * (app.ui4.MultiActionLambda): the first commit lacks it.
 */
class LauncherHolder(private var state: Any? = null) : MutableState<Any?> {
    /**
     * A plain field, not snapshot state, so setting it triggers no recomposition.
     */
    var launcher: ActivityResultLauncher<Any?>? = null

    override var value: Any?
        get() = launcher
        set(value) {
            // Only null or an ActivityResultLauncher may be set; anything else throws
            // ClassCastException.
            @Suppress("UNCHECKED_CAST")
            launcher = value as ActivityResultLauncher<Any?>?
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    /** The request state the launcher's answer is applied to. */
    fun currentState(): Any? = state
}
