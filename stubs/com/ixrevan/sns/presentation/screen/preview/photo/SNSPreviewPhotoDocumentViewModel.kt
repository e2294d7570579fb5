// Stand-in for the identity check SDK's photo preview view model: the pages the step took (a photo each) and the one shown.
package com.ixrevan.sns.presentation.screen.preview.photo

import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.data.model.IdentitySide
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

class SNSPreviewPhotoDocumentViewModel : ViewModel() {
    /** A page of the document (under the minifier's name e_2): its side and its photo. */
    data class e_2(val side: IdentitySide, val file: File)

    val pages = MutableStateFlow<List<e_2>>(emptyList())
    val shown = MutableStateFlow<e_2?>(null)
    /** The page a retake replaces, or null while none is being retaken. */
    var retaking: e_2? = null

    /** Takes [file] as the photo of the page being retaken, else of the first page; shows it. */
    fun put(file: File) {
        val side = retaking?.side ?: IdentitySide.FRONT_SIDE
        val page = e_2(side, file)
        pages.value = pages.value.filter { it.side != side } + page
        shown.value = page
        retaking = null
    }
}
