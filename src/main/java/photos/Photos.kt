package photos

import androidx.lifecycle.ViewModel
import app.flows.d1_2
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One photo place of the photos screen: its picture file, its 1-based position, whether it is the
 * last one asked for, and whether it is being taken, uploading or failed. Written from its caller
 * (app.ui4.MultiActionLambda, kind 12): the first commit lacks it.
 */
data class PhotoSlot(
    val file: File?,
    val position: Int,
    val isLast: Boolean,
    val isTaking: Boolean,
    val isUploading: Boolean,
    val isFailed: Boolean,
) {
    companion object {
        /** copy with the compiled defaults mask: a set bit keeps that field of [slot]. */
        @JvmStatic
        fun copy(slot: PhotoSlot, file: File?, position: Int, isLast: Boolean, isTaking: Boolean, isUploading: Boolean, isFailed: Boolean, mask: Int): PhotoSlot =
            PhotoSlot(
                if (mask and 1 != 0) slot.file else file,
                if (mask and 2 != 0) slot.position else position,
                if (mask and 4 != 0) slot.isLast else isLast,
                if (mask and 8 != 0) slot.isTaking else isTaking,
                if (mask and 16 != 0) slot.isUploading else isUploading,
                if (mask and 32 != 0) slot.isFailed else isFailed,
            )
    }
}

/** The photos asked for, by their names. */
class RequiredPhotos(val items: List<String>)

/** The photos screen's view model: the photos taken so far and those asked for. Written from its caller. */
class PhotosViewModel(val requiredPhotos: RequiredPhotos) : ViewModel() {
    val photosState = d1_2(MutableStateFlow(emptyList<File>()))
}
