/*
 * Composable body for the photo screen. It shows a column with a translated title row and, below
 * it, a camera preview layout whose photo content is a RetakeContentLambda. Most fields pass
 * straight through to those children, and the flow and the saved, error and dispatch callbacks go
 * to the preview layout. The boolean `$onBack` and the file `$onFlash` together decide whether the
 * live preview is shown.
 */
package photo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import localization.translate
import app.support2.CameraPreviewLayout
import app.support2.IconLabelRow
import translations.Translations
import java.io.File
import kotlinx.coroutines.flow.Flow

internal class MelnoTixPhotoContent(
    private val `$id`: Translations,
    private val `$flag`: Function0<Unit>,
    private val `$onBack`: Boolean,
    private val `$onFlash`: File?,
    private val `$onDismiss`: Flow<Any?>,
    private val `$onImageSaved`: Function1<String, Unit>,
    private val `$onError`: Function1<Exception, Unit>,
    private val `$dispatch`: Function0<Unit>,
    private val `$persist`: Function0<Unit>,
    private val `$logout`: Function0<Unit>,
    private val `$notification`: Function0<Unit>,
    private val `$dashboardTimerEffect`: Function0<Unit>,
    private val `$onNavigateToEndRidePhoto`: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masks changed with 11 and skips the whole group only when the result is 2 and the
        // composer is skipping. For example, changed 2 can skip, while changed 3 gives 3 and
        // draws.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column {
                // The same translated title goes to the row and into the retake content.
                val title = translate(`$id`, "report.damage.add.photo")
                IconLabelRow(title, `$flag`, composer, 0)
                Box(modifier = Modifier.padding(top = 10.dp)) {
                    // The preview shows only while `$onBack` is true and no photo file exists yet.
                    // For example, true with null shows it, and true with a file hides it.
                    val showPreview = `$onBack` && `$onFlash` == null
                    // Rebuilt on every draw so that it captures the title computed above.
                    val content = RetakeContentLambda(
                        `$id`,
                        `$onFlash`,
                        `$persist`,
                        title,
                        `$logout`,
                        `$notification`,
                        `$dashboardTimerEffect`,
                        `$onBack`,
                        `$onNavigateToEndRidePhoto`,
                    )
                    CameraPreviewLayout(
                        content,
                        true,
                        showPreview,
                        `$onDismiss`,
                        `$onImageSaved`,
                        `$onError`,
                        `$dispatch`,
                        composer,
                        4150,
                    )
                }
            }
        }
    }
}
