/*
 * Composable wrapper that draws owner in the stored color, choosing by kind: 0 casts owner to
 * composable content, any other kind casts it to LayoutScope.
 */
package app.ui4

import androidx.compose.runtime.Composable

class ComposableFunctionAdapter(
    private val kind: Int,
    private val color: Long,
    private val owner: Any
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ColoredContent(owner as (@Composable () -> Unit), color)
            else -> ColoredLayout(owner as LayoutScope, color)
        }
    }
}
