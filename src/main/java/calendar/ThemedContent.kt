/*
 * Composable content lambda whose kind picks one of three bodies. Kind 0 draws the calendar
 * background in color. Kind 1 hands k_2.r(flags, composer), a modifier from d_2.t(Modifier, 21)
 * and a Z0.k_2 built from color and 5 to androidx.compose.foundation.a_2.c. Any other kind hands
 * k_2.r(flags, composer) and color to E1_2.a.
 */
package calendar

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.k_2
import app.flow7.E1_2

public class ThemedContent(
    private val flags: Int,
    private val kind: Int,
    private val color: Long
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 0, so these instances only draw the background; color comes first here but
     * last in the primary constructor.
     */
    public constructor(color: Long, flags: Int) : this(flags, 0, color)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> CalendarKt.drawBackground(color, composer, updateChangedFlags(flags or 0x1))
            1 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // From API 29 up the filter comes from Z0.l_2.a.a(color, 5); below that it is a
                // PorterDuffColorFilter from a_2.C(color) and a_2.E(5).
                androidx.compose.foundation.a_2.c(
                    k_2.r(flags, composer),
                    null,
                    androidx.compose.foundation.layout.d_2.t(Modifier, 21),
                    null,
                    null,
                    0.0f,
                    Z0.k_2(
                        color,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) Z0.l_2.a.a(color, 5)
                        else PorterDuffColorFilter(
                            androidx.compose.ui.graphics.a_2.C(color),
                            androidx.compose.ui.graphics.a_2.E(5)
                        )
                    ),
                    composer,
                    440,
                    56
                )
            }

            else -> {
                // Same skip check as kind 1; kind 0 has none and always makes its call.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                E1_2.a(k_2.r(flags, composer), null, null, color, composer, 56, 4)
            }
        }
    }
}
