/*
 * Renders a list of items through PaymentListAdapter.renderItem inside a composable lambda that
 * takes a Composer and changed flags. The showRetry value picks the layout: 0 draws the items back
 * to back, and any other value draws a themed divider between neighbouring items. Both paths skip
 * all work when the masked flags equal 2 and the composer reports skipping.
 */
package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.components.DividerComponents
import app.payment.list.PaymentListAdapter
import app.theme.LocalAppColors
import app.theme.LocalAppDimensions
import kotlin.jvm.internal.Lambda

class ItemListRenderer(

    private val previous: List<Item>,
    private val current: Boolean,
    private val result: Set<*>,
    private val fetcher: ContentModel,
    private val showLoading: Int,
    private val showError: Int,
    private val showRetry: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        value: Composer,
        value2: Int,
    ) {
        when (showRetry) {
            0 -> {
                if (value2 and 11 == 2 && value.skipping) {
                    value.skipToGroupEnd()
                    return
                }
                for (item in previous) {
                    PaymentListAdapter.renderItem(current, item, null, result, fetcher, showLoading, showError, value, 4096, 4)
                }
                return
            }

            // Same items, separated by dividers
            else -> {
                if (value2 and 11 == 2 && value.skipping) {
                    value.skipToGroupEnd()
                    return
                }
                previous.forEachIndexed { i, item ->
                    PaymentListAdapter.renderItem(current, item, null, result, fetcher, showLoading, showError, value, 4096, 4)
                    // The group is opened and closed for every item, whether or not a divider is
                    // drawn, so the group structure is the same on each pass.
                    value.startReplaceableGroup(183085596)
                    // No divider follows the last item. With three items, dividers appear after
                    // indexes 0 and 1 only, and an empty list draws nothing at all.
                    if (i != previous.lastIndex) {
                        val color = value.consume(LocalAppColors).divider
                        val dimensions = LocalAppDimensions
                        val thickness = value.consume(dimensions).borderStrokeWidth
                        // Thickness and horizontal padding both come from borderStrokeWidth, so
                        // the inset always matches the stroke.
                        DividerComponents.divider(
                            Modifier.padding(horizontal = value.consume(dimensions).borderStrokeWidth),
                            color,
                            thickness,
                            0f,
                            value,
                            0,
                            8
                        )
                    }
                    value.endReplaceableGroup()
                }
                return
            }
        }
    }
}
