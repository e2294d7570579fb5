/*
 * Fills the whole draw area with one packed colour each time it runs as a draw block.
 */
package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A draw lambda that fills the draw area with one colour (variant 3 of the merged draw lambdas):
 * the background of a selected calendar day. Written from its caller (calendar.CalendarKt.drawBackground):
 * the first commit lacks it.
 */
class ColorDrawLambda(
    private val color: Long,
    private val variant: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // The Long is reinterpreted as ULong, the packed bits Color takes, so no bits are lost.
        scope.drawRect(Color(color.toULong()))
    }
}
