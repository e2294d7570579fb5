// Stand-in for Compose foundation's gestures: no gestures happen here; a tap is a control's click.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

enum class Orientation { Vertical, Horizontal }

interface ScrollScope { fun scrollBy(pixels: Float): Float }
interface ScrollableState {
    suspend fun scroll(scrollPriority: Any? = null, block: suspend ScrollScope.() -> Unit)
    fun dispatchRawDelta(delta: Float): Float
    val isScrollInProgress: Boolean
}
interface FlingBehavior { suspend fun ScrollScope.performFling(initialVelocity: Float): Float }

fun Modifier.scrollable(state: ScrollableState, orientation: Orientation, enabled: Boolean = true, reverseDirection: Boolean = false,
                        flingBehavior: FlingBehavior? = null, interactionSource: MutableInteractionSource? = null): Modifier = this
/** scrollable with an overscroll effect and a bring-into-view spec (the pager's form): nothing scrolls here. */
fun Modifier.scrollable(state: ScrollableState, orientation: Orientation, overscrollEffect: Any?, enabled: Boolean, reverseDirection: Boolean,
                        flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?, bringIntoViewSpec: Any?): Modifier = this
fun Modifier.draggable(state: Any?, orientation: Orientation, enabled: Boolean = true): Modifier = this

/**
 * These return at once without calling any callback, unlike Compose, where they suspend on pointer
 * input and call onTap, onDrag and the rest as gestures arrive.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {}
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null, onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend Any.(Offset) -> Unit = {}, onTap: ((Offset) -> Unit)? = null,
) {}
suspend fun PointerInputScope.detectDragGestures(onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {}, onDrag: (Any, Offset) -> Unit) {}
