/*
 * Holds a sheet's item and mode as separate state flows.
 */
package app.sheets

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The item a screen's sheet shows and how ([SheetMode]); app.cache.CodeInputDispatcher clears it.
 * Written from its caller: the first commit lacks it.
 */
class SheetController {
    val item = MutableStateFlow<Any?>(null)
    val mode = MutableStateFlow(SheetMode.NONE)

    fun update(item: Any?, mode: SheetMode) {
        // Item is set first, so a collector of mode finds the new item in place.
        this.item.value = item
        this.mode.value = mode
    }
}
