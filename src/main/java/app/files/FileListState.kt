/*
 * Holds a file list's state and builds copies where a bit mask chooses, field by field, between
 * the old value and the new one.
 */
package app.files

import java.io.File

/**
 * A screen's list of added files as its state keeps it: how many there are, the file shown, and
 * three flags of the screen. Written from its caller (app.flow6.ItemListAction): the first commit
 * lacks it.
 */
data class FileListState(
    val count: Int,
    val file: File?,
    val first: Boolean,
    val second: Boolean,
    val third: Boolean,
) {
    /**
     * With mask 3, count and file are kept from `state` and the three flags come from the
     * arguments. With mask 0, every value comes from the arguments.
     */
    companion object {
        /**
         * [state] with the given values, in the compiled copy's form: each bit of [mask] set (1
         * count, 2 file, 4, 8, 16 the flags) keeps the state's own value instead.
         */
        @JvmStatic
        fun copyWith(state: FileListState, count: Int, file: File?, first: Boolean, second: Boolean, third: Boolean, mask: Int) =
            FileListState(
                if (mask and 1 != 0) state.count else count,
                if (mask and 2 != 0) state.file else file,
                if (mask and 4 != 0) state.first else first,
                if (mask and 8 != 0) state.second else second,
                if (mask and 16 != 0) state.third else third,
            )
    }
}
