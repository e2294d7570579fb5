/*
 * Runs LocationAlertContent again with the arguments captured at construction, so it can recompose
 * with the same inputs. The file-level suppression lets it call updateChangedFlags, which the
 * Compose runtime marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package belmetra

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.StringResources
import app.support2.ScreenHelpers

internal class BelmeTraScreenLambda(
    private val state: StringResources,
    private val label: String,
    private val isGranted: Boolean,
    private val isEnabled: Boolean,
    private val isBlocked: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; flags or 1 sets the lowest bit before the runtime
        // adjusts the stored flags.
        val updated = updateChangedFlags(flags or 1)
        ScreenHelpers.LocationAlertContent(
            this.state,
            this.label,
            this.isGranted,
            this.isEnabled,
            this.isBlocked,
            this.onClick,
            composer,
            updated
        )
        return Unit
    }
}
