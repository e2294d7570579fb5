/*
 * Zero-argument function object whose result depends on kind: 0 calls onClick on a
 * ClickableListItem and yields Unit, 1 yields Transition.begin(), and any other value yields a
 * LazyListState's layoutInfo.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda

class DispatchLambda(
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (payload as ClickableListItem).onClick()
                Unit
            }

            1 -> {
                (payload as Transition).begin()
            }

            else -> {
                val state = payload as LazyListState
                state.layoutInfo
            }
        }
    }
}
