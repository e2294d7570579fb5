/*
 * Captures all twenty-two arguments of ReportPhotoButton, along with three changed masks and a
 * defaults mask, so that invoking it with a Composer re-runs that composable with identical
 * inputs. Colour arguments are held as raw Long values. The nullable image, visibility and
 * description arguments are passed through as given, null included.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import images.ImageSource
import kotlin.jvm.internal.Lambda
import app.support2.ButtonKt

class ReportPhotoContent(
    val onClose: () -> Unit,
    val photo: Any?,
    val imageSource: ImageSource,
    val title: String,
    val titleColor: Long,
    val subtitle: String,
    val subtitleColor: Long,
    val top: Function2<*, *, *>,
    val subtitleAction: String,
    val onSubtitleActionClick: () -> Unit,
    val imageAction: String,
    val onImageClick: () -> Unit,
    val subtitleActionColor: Long,
    val loading: Boolean,
    val submitting: Boolean,
    val image: Int?,
    val secondaryImage: Int?,
    val imageVisible: Boolean?,
    val actionVisible: Boolean?,
    val imageContentDescription: String?,
    val onSubmit: () -> Unit,
    val backgroundColor: Long,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Restarts the composable with the captured arguments
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set only on the first changed mask before updateChangedFlags. The other two
        // masks go through updateChangedFlags as stored, defaults is passed unchanged, and the
        // flags parameter is ignored.
        ButtonKt.ReportPhotoButton(
            onClose,
            photo,
            imageSource,
            title,
            titleColor,
            subtitle,
            subtitleColor,
            top,
            subtitleAction,
            onSubtitleActionClick,
            imageAction,
            onImageClick,
            subtitleActionColor,
            loading,
            submitting,
            image,
            secondaryImage,
            imageVisible,
            actionVisible,
            imageContentDescription,
            onSubmit,
            backgroundColor,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            defaults
        )
    }
}
