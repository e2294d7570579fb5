/*
 * Stores the arguments for SelectionScreen.content and repeats that call on each invocation.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import shared.SelectionScreen

class ScreenComposeLambda(
    val isEnabled: Boolean,
    val theme: ScreenTheme,
    val modifier: Modifier,
    val errors: Set<*>,
    val colors: ScreenColors,
    val count: Int,
    val limit: Int,
    val startIndex: Int,
    val endIndex: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * startIndex, with 1 OR'ed in, becomes the changed flags, and endIndex is passed last
     * unchanged; the incoming changed is not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SelectionScreen.content(
            isEnabled,
            theme,
            modifier,
            errors,
            colors,
            count,
            limit,
            composer,
            updateChangedFlags(startIndex or 1),
            endIndex,
        )
    }
}
