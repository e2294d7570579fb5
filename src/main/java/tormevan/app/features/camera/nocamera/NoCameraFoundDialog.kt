/*
 * Builds the dialog shown when no camera is available. It has a localized title and description
 * and a fixed icon string, with no action labels. Its view model comes from the fragment's
 * viewModels delegate.
 */
package tormevan.app.features.camera.nocamera

import android.content.Context
import androidx.fragment.app.viewModels
import kt.BaseDialogFragment
import os.DialogData
import tv.LocalizedStrings

class NoCameraFoundDialog : BaseDialogFragment() {
    override val viewModel: NoCameraFoundViewModel by viewModels()

    override suspend fun getDialogData(context: Context): DialogData = DialogData(
        title = LocalizedStrings.get("alert.camera.access.title"),
        description = LocalizedStrings.get("alert.no.camera.description"),
        icon = "\u26a0\ufe0f",
    )

}
