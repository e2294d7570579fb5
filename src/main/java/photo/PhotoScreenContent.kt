/*
 * Composable lambda that forwards its first thirteen captured values unchanged and in field order
 * to RetakeContent, together with the composer it receives. Only the last two ints are changed:
 * `$alpha` is ORed with 1, and each is run through updateChangedFlags to form the callee's two
 * change masks.
 */
package photo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.support2.RetakeContent
import translations.Translations
import java.io.File
import kotlinx.coroutines.flow.Flow

internal class PhotoScreenContent(
    private val `$id`: Translations,
    private val `$flag`: Function0<Unit>,
    private val `$onBack`: File?,
    private val `$onFlash`: Function0<Unit>,
    private val `$onDismiss`: Function0<Unit>,
    private val `$onImageSaved`: Function0<Unit>,
    private val `$onEntryPoint`: Boolean,
    private val `$onError`: Flow<Any?>,
    private val `$onDone`: (String) -> Unit,
    private val `$dispatch`: (Exception) -> Unit,
    private val `$context`: () -> Unit,
    private val `$text`: Boolean,
    private val `$lazyListState`: () -> Unit,
    private val `$alpha`: Int,
    private val `$bottomPadding`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Field names do not match the roles they fill; for example, `$onBack` arrives as a File
        // and `$onError` as the flow. Keep the argument order as it is when editing.
        RetakeContent(
            `$id`,
            `$flag`,
            `$onBack`,
            `$onFlash`,
            `$onDismiss`,
            `$onImageSaved`,
            `$onEntryPoint`,
            `$onError`,
            `$onDone`,
            `$dispatch`,
            `$context`,
            `$text`,
            `$lazyListState`,
            composer,
            updateChangedFlags(`$alpha` or 1),
            updateChangedFlags(`$bottomPadding`),
        )
    }
}
