/*
 * Composable content lambda that calls CalendarKt.DayCircle with the stored color, filled and
 * glow, and passes flags with its lowest bit set through updateChangedFlags; the incoming changed
 * value is not read.
 */
package calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public class ColorSurfaceContent(
    private val flags: Int,
    private val glow: Int,
    private val color: Long,
    private val filled: Boolean
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        CalendarKt.DayCircle(
            color,
            filled,
            composer,
            updateChangedFlags(flags or 0x1),
            glow
        )
    }
}
