/*
 * Wraps the document type in a global navigation action to the upload screen.
 */
package documents

import android.os.Bundle
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R

/** To the document upload a rider must finish before riding; [documentType] picks the document (null: the first one due). */
data class UploadDocumentsDirection(val documentType: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_global_uploadDocuments
    /**
     * A null type is put under "documentType" as a null string.
     */
    override val arguments: Bundle get() = Bundle().apply { putString("documentType", documentType) }
}
