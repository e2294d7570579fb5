package app.map2

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import scanui.PdfRenderParams

// Kind 0 builds a view intent for the file; any other kind stores the file in the render state.
internal class InvoiceFileIntentFactory(
    private val kind: Int,
    private val file: File
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // The authority string must match the FileProvider declared in the manifest, or
                // getUriForFile throws.
                val uriForFile = FileProvider.getUriForFile(arg as Context, "app.maxmotion.gourban.app.provider", file)
                // The read grant lets the viewing app open the URI without storage permission.
                return Intent("android.intent.action.VIEW").setData(uriForFile).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            else -> {
                val state = arg as PdfRenderParams
                // Completed only when the current page equals the total, e.g. 3 of 3.
                val completed = state.current == state.total
                return state.copy(file = file, completed = completed)
            }
        }
    }
}
