package app.ride.endphoto

import app.ui.UiMarker
import java.io.File

/**
 * The end-ride photo screen's state (written from its view model and reducers): the photo shown
 * at step [index] (one-based), whether the last step is reached, loading, the expanded info, a
 * message and the dialog.
 */
data class Action(
    val file: File?,
    val index: Int,
    val canGoNext: Boolean,
    val isLoading: Boolean,
    val isExpanded: Boolean,
    val message: String,
    val isDialogVisible: Boolean,
) : UiMarker
