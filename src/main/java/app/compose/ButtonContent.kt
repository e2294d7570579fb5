/*
 * Captures every argument of ButtonBody together with the caller's changed and defaults masks, so
 * that invoking this object with a Composer re-runs that composable with exactly the same inputs.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.support2.ButtonKt

class ButtonContent(
    val onClick: () -> Unit,
    val title: String,
    val items: List<*>,
    val subtitle: String,
    val actionLabel: String,
    val onAction: () -> Unit,
    val enabled: Boolean,
    val loading: Boolean,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Restarts the composable with the captured arguments
    override fun invoke(composer: Composer, flags: Int) {
        // Only the stored changed mask gets bit 0 set before updateChangedFlags; the flags
        // parameter passed in is ignored.
        ButtonKt.ButtonBody(
            onClick,
            title,
            items,
            subtitle,
            actionLabel,
            onAction,
            enabled,
            loading,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
