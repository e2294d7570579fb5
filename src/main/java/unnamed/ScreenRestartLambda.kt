/*
 * Stores the dialog screen's close label, view model and flags so DialogScreen can be composed
 * again with them.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.support2.DialogScreensKt
import dialogs.DialogViewModel

/**
 * The restart block ("call this composable again") of the dialog screen
 * (app.support2.DialogScreensKt.DialogScreen, [kind] 23), with its close label and the view model
 * it resolved. Written from its caller: the first commit lacks it.
 */
class ScreenRestartLambda(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val closeLabel: String,
    private val viewModel: DialogViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The same closeLabel and viewModel instance go back to DialogScreen on every redraw;
        // ignored is never read.
        DialogScreensKt.DialogScreen(closeLabel, viewModel, composer, updateChangedFlags(changed or 1), defaults)
    }
}
