/*
 * Builds a MutableSettings over a new LinkedHashMap copy of the values, with false as its flag. It
 * lets the block modify that copy and returns it, leaving the source's map untouched.
 */
package app.state.util

import java.util.Collections

internal class SnapshotCopier(
    private val block: suspend (MutableSettings) -> Any?,
) {

    // region Entry points

    suspend fun copy(settings: Settings): MutableSettings {
        val map = Collections.unmodifiableMap((settings as MutableSettings).values)
        var copy = MutableSettings(LinkedHashMap(map), false)
        block.invoke(copy)
        return copy
    }

    // endregion
}
