/*
 * Places one layout item into a placement scope, choosing the style from wordIndex. Most values
 * place the item at (0, 0) with place or placeRelative, and 16 uses a layer. Value 7 computes the
 * position by hand. For 7 the code builds a packed 64-bit position with x in the upper 32 bits and
 * y in the lower 32, mirrors x in right-to-left layouts, adds the item's own packed offset, and
 * passes the sum to item.placeAt.
 */
package app.flow6

import app.geometry.IntSizeHolder
import app.geometry.LayoutDirection
import app.layout.LayoutItem
import app.layout.LayoutScope
import app.offsets.Arrangement
import kotlin.jvm.internal.Lambda

class SingleItemAction(val wordIndex: Int, val item: LayoutItem) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        applyItem(p1 as LayoutScope)
        return Unit
    }

    fun applyItem(scope: LayoutScope) {

        when (wordIndex) {
            18, 12, 13 -> LayoutScope.place(scope, item, 0, 0)
            4, 5, 15, 14, 6, 11 -> LayoutScope.placeRelative(scope, item, 0, 0)
            16 -> LayoutScope.placeWithLayer(scope, item, 0, 0)
            1, 10, 2, 0 -> LayoutScope.place(scope, item, 0, 0)
            3, 9, 8 -> LayoutScope.placeRelative(scope, item, 0, 0)
            7 -> {
                val space = IntSizeHolder.zero
                // Left-to-right layouts keep x as it is. So does a zero maxWidth, because there is
                // no width to mirror against.
                if (LayoutScope.layoutDirection(scope) == LayoutDirection.Ltr || LayoutScope.maxWidth(scope) == 0) {
                    val offset = item.offset
                    // The packed values are added half by half, x from the upper 32 bits and y
                    // from the lower 32, so the two coordinates sum separately.
                    item.placeAt(
                        Arrangement.pack(
                            (space shr 32).toInt() + (offset shr 32).toInt(),
                            (space and 4294967295L).toInt() + (offset and 4294967295L).toInt()
                        ), 0f, null
                    )
                } else {
                    // right-to-left: mirror the x position within the parent width
                    val x =
                        LayoutScope.maxWidth(scope) - item.width - (space shr 32).toInt()
                    // With maxWidth 300, item width 100 and a zero x part in space, x is 300 − 100
                    // − 0 = 200, which puts the item's right edge at the parent's right edge; y
                    // comes from space unchanged.
                    val mirrored = Arrangement.pack(x, (space and 4294967295L).toInt())
                    val offset = item.offset
                    item.placeAt(
                        Arrangement.pack(
                            (mirrored shr 32).toInt() + (offset shr 32).toInt(),
                            (mirrored and 4294967295L).toInt() + (offset and 4294967295L).toInt()
                        ), 0f, null
                    )
                }
            }
            17 -> LayoutScope.placeRelative(scope, item, 0, 0)
            else -> LayoutScope.placeRelative(scope, item, 0, 0)
        }
    }
}
