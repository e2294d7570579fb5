/*
 * Replays one of several section, animation or calendar composables from six captured values, an
 * enabled flag and two bit fields. The constructors fix the variant and spread the arguments over
 * fields whose names do not describe what they hold. invoke casts the fields back according to the
 * variant, passing flags with the lowest bit set and modifierBits unchanged.
 */
package app.flow6

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.forms.FieldModel
import app.screens.ScreenSections
import app.support.screen.AnimatedVisibilityHelper
import calendar.CalendarKt
import calendar.CalendarMonth
import java.io.Serializable
import kotlin.jvm.internal.Lambda

/**
 * Restartable composable block shared by several call sites; [variant] selects the composable that is called again.
 */
class ComposeSectionLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val title: Any?,
    @JvmField val content: Any?,
    @JvmField val state: Any?,
    @JvmField val colors: Any?,
    @JvmField val label: Serializable?,
    @JvmField val actions: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val flags: Int,
    @JvmField val modifierBits: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Shared by variants 0 and 1. scope is untyped, so it must be a RowScope for variant 0 and a
     * ColumnScope for variant 1, or the cast in invoke throws.
     */
    constructor(scope: Any?, enabled: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, text: String, body: Function3<*, *, *, *>, flags: Int, modifierBits: Int, variant: Int) :
        this(variant, scope, modifier, enter, exit, text, body, enabled, flags, modifierBits)

    /**
     * Stores variant 3. label comes first in the parameter list but is kept in the label field,
     * and the two callbacks go to colors and actions.
     */
    constructor(label: String, title: String, text: String, details: String, enabled: Boolean, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, flags: Int, modifierBits: Int) :
        this(3, title, text, details, onConfirm, label, onDismiss, enabled, flags, modifierBits)

    /**
     * Stores variant 2 with the modifier in content and the options list in actions.
     * optionsSection receives the modifier last.
     */
    constructor(label: String, model: FieldModel, enabled: Boolean, onChange: Function1<*, *>, range: be.i_2<*>, options: List<*>, modifier: Modifier, flags: Int, modifierBits: Int) :
        this(2, model, modifier, onChange, range, label, options, enabled, flags, modifierBits)

    /**
     * Stores variant 4, which has no branch of its own and reaches MonthGrid through the else
     * branch. The four Ad.h_2 values fill state, colors, label and actions, in that order.
     */
    constructor(month: CalendarMonth, dayContent: Function2<*, *, *>, first: Ad.h_2<*, *>, second: Ad.h_2<*, *>, third: Ad.h_2<*, *>, fourth: Ad.h_2<*, *>, enabled: Boolean, flags: Int, modifierBits: Int) :
        this(4, month, dayContent, first, second, third, fourth, enabled, flags, modifierBits)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, i: Int) {
        // Computed before the when so that every branch receives the same value; for example,
        // flags 2 goes in as 3.
        val q1 = H0.s_2.q(flags or 1)
        val t = modifierBits
        // Any variant other than 0 to 3 falls to MonthGrid, so a wrong variant number fails on the
        // CalendarMonth cast instead of selecting another section.
        when (variant) {
            3 -> {
                val s1 = label as String
                val s2 = title as String
                val s3 = content as String
                val s4 = state as String
                val a = colors as Function0<Unit>
                val a1 = actions as Function0<Unit>
                ScreenSections.infoSection(s1, s2, s3, s4, enabled, a, a1, composer, q1, t)
            }
            2 -> {
                val s1 = label as String
                val model = title as FieldModel
                val c = state as Function1<*, *>
                val range = colors as be.i_2<*>
                val list = actions as List<*>
                val modifier = content as Modifier
                ScreenSections.optionsSection(s1, model, enabled, c, range, list, modifier, composer, q1, t)
            }
            0 -> AnimatedVisibilityHelper.rowAnimatedVisibility(title as RowScope, enabled, content as Modifier, state as EnterTransition, colors as ExitTransition, label as String, actions as Function3<*, *, *, *>, composer, q1, t)
            1 -> AnimatedVisibilityHelper.columnAnimatedVisibility(title as ColumnScope, enabled, content as Modifier, state as EnterTransition, colors as ExitTransition, label as String, actions as Function3<*, *, *, *>, composer, q1, t)
            else -> CalendarKt.MonthGrid(title as CalendarMonth, content as Function2<*, *, *>, state as Ad.h_2<*, *>, colors as Ad.h_2<*, *>, label as Ad.h_2<*, *>, actions as Ad.h_2<*, *>, enabled, composer, q1, t)
        }
    }
}
