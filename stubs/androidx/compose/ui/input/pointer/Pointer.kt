// Stand-in for Compose UI's pointer input: no pointer events come here; a press is a control's click.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

enum class PointerEventPass { Initial, Main, Final }
@JvmInline value class PointerEventType(val value: Int) { companion object {
    val Unknown = PointerEventType(0); val Press = PointerEventType(1); val Release = PointerEventType(2); val Move = PointerEventType(3)
} }
class PointerInputChange(val id: Long, val uptimeMillis: Long, val position: Offset, val pressed: Boolean) {
    var isConsumed: Boolean = false
        private set
    fun consume() { isConsumed = true }
}
class PointerEvent(val changes: List<PointerInputChange>, val type: PointerEventType = PointerEventType.Unknown)
interface AwaitPointerEventScope : Density {
    val size: IntSize
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
interface PointerInputScope : Density {
    val size: IntSize
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
typealias PointerInputEventHandler = suspend PointerInputScope.() -> Unit

/**
 * The block never runs and the modifier is unchanged, while Compose runs it in a coroutine fed
 * with pointer events.
 */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this

class SuspendPointerInputElement(val key1: Any? = null, val key2: Any? = null, val pointerInputHandler: Any? = null, flags: Int = 0) : Modifier.Element {
    constructor(key1: Any?, key2: Any?, pointerInputHandler: Any?) : this(key1, key2, pointerInputHandler, 0)
}
