/*
 * Draws one calendar day's number as text, in a colour passed in on each invocation. A day whose
 * text is empty draws nothing.
 */
package composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import calendar.CalendarMonth

/**
 * A calendar day's label (variant 21 of the merged label lambdas): the day's number in the colour
 * that the range background hands over; a blank padding cell shows no text. Written from its caller
 * (calendar.CalendarKt.DayItem): the first commit lacks it.
 */
class DayLabelLambda(
    private val variant: Int,
    private val day: Pair<String, CalendarMonth>
) : Function3<Z0.r_2, Composer, Int, Unit> {
    override fun invoke(color: Z0.r_2, composer: Composer, changed: Int) {
        // The argument's a value becomes Color's raw packed ULong, so it must already be in
        // Color's own encoding rather than ARGB.
        if (day.first.isNotEmpty()) Text(text = day.first, color = Color(color.a.toULong()))
    }
}
