/*
 * Composable lambda that forwards its stored fields to PaymentListLayout.renderList. It passes
 * showFooter, with its lowest bit set and run through updateChangedFlags, as the changed flags,
 * and passes chrome as the last argument.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.payment.list.PaymentListLayout
import kotlin.jvm.internal.Lambda

class ListRendererWrapper(
    private val result: Boolean,
    private val chromeStart: ListLayoutState,
    private val chromeTop: Set<*>,
    private val chromeEnd: ContentModel,
    private val showHeader: Int,
    private val showLoadMore: Int,
    private val showFooter: Int,
    private val chrome: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(
        value: Composer,
        value2: Int,
    ) {
        val r = updateChangedFlags(showFooter or 1)
        PaymentListLayout.renderList(result, chromeStart, chromeTop, chromeEnd, showHeader, showLoadMore, value, r, chrome)
    }
}
