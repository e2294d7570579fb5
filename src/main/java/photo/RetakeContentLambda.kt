/*
 * Photo content given to CameraPreviewLayout. It works out change flags, may skip, and otherwise
 * draws PhotoCaptureContent. That call gets the preview scope, the captured file, the third
 * argument, a translated retake label, and the stored callbacks and flags.
 */
package photo

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import localization.translate
import app.support2.PhotoCaptureContent
import translations.Translations
import java.io.File
import o0.y_2

internal class RetakeContentLambda(
    private val `$sheetState`: Translations,
    private val `$apiService`: File?,
    private val `$onDismiss`: Function0<Unit>,
    private val `$tokenStorage`: String,
    private val `$messages`: Function0<Unit>,
    private val `$onEntryPoint`: Function0<Unit>,
    private val `$onCompletion`: Function0<Unit>,
    private val `$onReservationClick`: Boolean,
    private val `$onViewAllClick`: Boolean,
) : Function6<y_2, Boolean, Boolean, Dp, Composer, Int, Unit> {
    override fun invoke(
        p1: y_2,
        p2: Boolean,
        p3: Boolean,
        p4: Dp,
        p5: Composer,
        p6: Int,
    ) {
        // Change flags are only computed for the scope and the third argument.
        var dirty = p6
        // Asks the composer about p1 only when the caller left bits 0xe empty, recording 4 if p1
        // changed and 2 otherwise.
        if ((p6 and 0xe) == 0) {
            dirty = (if (p5.changed(p1)) 4 else 2) or p6
        }
        // Does the same for p3 in bits 0x380, recording 256 if it changed and 128 otherwise.
        if ((p6 and 0x380) == 0) {
            dirty = dirty or (if (p5.changed(p3)) 256 else 128)
        }
        // For example, p6 8192 with p1 and p3 unchanged gives 8322 and skips. If p1 changed, the
        // masked value is 8320 and the content draws.
        if ((dirty and 0xa28b) == 8322 && p5.skipping) {
            p5.skipToGroupEnd()
        } else {
            // The retake label is looked up under park.proof.retake on every draw.
            val retakeLabel = translate(`$sheetState`, "park.proof.retake")
            // The mask keeps the p1 and p3 bits of dirty and adds 0x40, so a dirty value of 8322
            // gives 2, 64 and 128 combined, which is 194.
            PhotoCaptureContent(
                p1,
                `$apiService`,
                p3,
                retakeLabel,
                `$onDismiss`,
                `$tokenStorage`,
                `$messages`,
                `$onEntryPoint`,
                `$onCompletion`,
                `$onReservationClick`,
                `$onViewAllClick`,
                p5,
                (dirty and 0xe) or 0x40 or (dirty and 0x380),
                0,
            )
        }
    }
}
