/*
 * Calls DialogContent again with the arguments captured at the first call whenever Compose asks to
 * recompose that scope.
 */
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.StringResources
import app.support2.DialogScreensKt
import tormevan.core.ui.screens.apierror.DialogArgs

/**
 * The restart block ("call this composable again") of the dialog screen's content
 * (app.support2.DialogScreensKt.DialogContent, [kind] 17), with the arguments it was called with.
 * Written from its caller: the first commit lacks it.
 */
class ContentRestartLambda(
    private val dialogArgs: DialogArgs,
    private val strings: StringResources,
    private val onResult: Function1<*, *>,
    private val closeLabel: String,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored changed bits get their lowest bit set before updateChangedFlags, as Compose
        // restart blocks do, so the call runs rather than skipping. The Int Compose passes in is
        // not read, and defaults is forwarded unchanged.
        DialogScreensKt.DialogContent(dialogArgs, strings, onResult, closeLabel, composer, updateChangedFlags(changed or 1), defaults)
    }
}
