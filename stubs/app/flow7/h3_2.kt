// Stand-in for Material's SwipeToDismiss thresholds lambda under the minifier's name app.flow7.h3_2: the threshold
// between two values is the caller's threshold for the direction of that move.
package app.flow7

import androidx.compose.material3.DismissValue

class h3_2(val kind: Int, private val thresholds: Function1<*, *>) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(from: Any?, to: Any?): Any? {
        val moved = if (from == DismissValue.Default) to else from
        val direction = when (moved) {
            DismissValue.DismissedToEnd -> H0_2.StartToEnd
            DismissValue.DismissedToStart -> H0_2.EndToStart
            else -> null
        }
        // A move between two Default values hands null to thresholds here, whereas Material's
        // lambda throws on that null direction.
        return (thresholds as Function1<Any?, Any?>).invoke(direction)
    }
}
