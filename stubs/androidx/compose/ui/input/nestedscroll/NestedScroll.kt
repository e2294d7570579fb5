// Stand-in for Compose UI's nested scrolling: nothing scrolls here.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

@JvmInline value class NestedScrollSource(val value: Int) { companion object {
    val Drag = NestedScrollSource(1); val Fling = NestedScrollSource(2); val UserInput = NestedScrollSource(1); val SideEffect = NestedScrollSource(2)
} }
interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero
    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero
    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}
class NestedScrollDispatcher
/**
 * The connection is never called here, while Compose routes scroll deltas through it.
 */
fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher? = null): Modifier = this
