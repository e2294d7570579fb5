/*
 * Holds one immutable snapshot of the end-ride photo screen, and reducers produce the next
 * snapshot by copying it. The position and ready getters expose index and canGoNext under the
 * names other steps read. The static copy rebuilds a snapshot field by field, taking each field
 * either from the old state or from its own arguments, as one bit of the mask decides.
 */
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
) : UiMarker {
    /** The step shown, as the photo-taken step (app.ui4.MultiActionLambda, kind 12) reads it. */
    val position: Int get() = index

    /** Whether the last photo step is reached, as unnamed.DeferredTask reads it before the end. */
    val ready: Boolean get() = canGoNext

    /**
     * Example: mask 3 sets bits 0 and 1, so the result keeps state's file and index and takes
     * canGoNext, isLoading, isExpanded and isDialogVisible from the arguments. Mask 0 takes all
     * six of those from the arguments.
     */
    companion object {
        /**
         * copy in compiled form, as the photo-taken step calls it: a set bit of [mask] keeps that
         * field of [state] (bit 0 file … bit 6 isDialogVisible); the message is always kept.
         */
        @JvmStatic
        fun copy(state: Action, file: File?, index: Int, canGoNext: Boolean, isLoading: Boolean, isExpanded: Boolean, isDialogVisible: Boolean, mask: Int): Action =
            Action(
                if (mask and 1 != 0) state.file else file,
                if (mask and 2 != 0) state.index else index,
                if (mask and 4 != 0) state.canGoNext else canGoNext,
                if (mask and 8 != 0) state.isLoading else isLoading,
                if (mask and 16 != 0) state.isExpanded else isExpanded,
                state.message,
                if (mask and 64 != 0) state.isDialogVisible else isDialogVisible,
            )
    }
}
