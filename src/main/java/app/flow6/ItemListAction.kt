/*
 * Acts as a single function object whose behaviour depends on kind. Kinds 0–4 and 6–8 place each
 * element of items into a placement scope at (0, 0). Kind 5 calls each element as a function with
 * the same argument. Kind 10 returns the first DialogBuilder whose key matches a string. Kind 12
 * derives a new FileListState from the list. Calls enter through invoke(p1), which casts p1 to the
 * type the chosen kind expects, so kind and argument must agree or a ClassCastException follows.
 * placeAll holds the shared placement loop and dereferences items with !! in every branch except
 * kind 2.
 */
package app.flow6

import app.collections.ListItems
import app.files.FileListState
import app.geometry.IntSizeHolder
import androidx.compose.ui.layout.Placeable as LayoutItem
import androidx.compose.ui.layout.Placeable.PlacementScope as LayoutScope
import app.support2.ListIndices
import app.support2.TextChecks
import app.ui3.DialogBuilder
import java.io.File
import kotlin.jvm.internal.Lambda

// kind selects which action this instance performs on the list
class ItemListAction(val items: List<*>?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun placeAll(scope: LayoutScope) {
        val items = this.items
        when (kind) {
            0 -> {
                // place, unlike the placeRelative used by kinds 1, 4, 7 and the fallback, does not
                // mirror the position in right-to-left layouts.
                for (i in 0 until items!!.size) {
                    LayoutScope.place(scope, items[i] as LayoutItem, 0, 0)
                }
            }
            1 -> {
                for (i in 0 until items!!.size) {
                    LayoutScope.placeRelative(scope, items[i] as LayoutItem, 0, 0)
                }
            }
            // Here a null list places nothing instead of throwing.
            2 -> if (items != null) {
                // each entry pairs an item with its packed offset
                for (i in 0 until items.size) {
                    val el = items[i] as Pair<*, *>
                    LayoutScope.placeWithOffset(scope, el.first as LayoutItem, (el.second as IntSizeHolder).value)
                }
            }
            3 -> {
                for (i in 0 until items!!.size) {
                    LayoutScope.place(scope, items[i] as LayoutItem, 0, 0)
                }
            }
            4 -> {
                val end = ListIndices.lastIndex(items!!)
                for (i in 0..end) {
                    LayoutScope.placeRelative(scope, items[i] as LayoutItem, 0, 0)
                }
            }
            6 -> {
                for (i in 0 until items!!.size) {
                    // placeWithLayer draws each item in its own graphics layer at the same (0, 0)
                    // position.
                    LayoutScope.placeWithLayer(scope, items[i] as LayoutItem, 0, 0)
                }
            }
            7 -> {
                for (i in 0 until items!!.size) {
                    LayoutScope.placeRelative(scope, items[i] as LayoutItem, 0, 0)
                }
            }
            else -> {
                val end = ListIndices.lastIndex(items!!)
                for (i in 0..end) {
                    LayoutScope.placeRelative(scope, items[i] as LayoutItem, 0, 0)
                }
            }
        }
    }

    /**
     * Returns null after reading items[index], so an out-of-range index or a null list throws
     * instead of returning.
     */
    fun invoke(index: Int): Any? {
        items!![index]
        return null
    }

    override fun invoke(p1: Any?): Any? {
        val items = this.items
        var found: Any? = null
        when (kind) {
            // Kind 8 has no branch of its own in placeAll and falls through to the else placement.
            0, 1, 2, 3, 4, 6, 7, 8 -> {
                placeAll(p1 as LayoutScope)
                return Unit
            }
            5 -> {
                // Each element must itself be a one-argument function, and each one receives the
                // same p1 in list order.
                for (i in 0 until items!!.size) {
                    (items[i] as (Any?) -> Any?).invoke(p1)
                }
                return Unit
            }
            10 -> {
                val s = p1 as String
                for (el in items!!) {
                    // Stops at the first match, so with duplicate keys the earliest element wins;
                    // the result is null when nothing matches or the list is empty.
                    if (TextChecks.matches((el as DialogBuilder).key, s)) {
                        found = el
                        break
                    }
                }
                return found as DialogBuilder?
            }
            // p1 must be a FileListState; the list size and the element from ListItems.element,
            // which must be a File, feed the copy along with three false flags and 60.
            12 -> return FileListState.copyWith(
                p1 as FileListState,
                items!!.size,
                ListItems.element(items) as File,
                false,
                false,
                false,
                60
            )
            else -> {
                // Any unlisted kind, such as 9 or 11, treats p1 as a numeric index and returns
                // null.
                invoke((p1 as Number).toInt())
                return null
            }
        }
    }
}
