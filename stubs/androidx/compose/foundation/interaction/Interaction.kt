// Stand-in for Compose foundation's interactions: a source is a flow of the interactions that happen; none happen here but those the code emits.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Interactions go through a shared flow buffered 16 deep, but collectIsPressedAsState and
 * collectIsFocusedAsState ignore that flow and always stay false, where Compose tracks presses and
 * focus from it.
 */
interface Interaction
interface InteractionSource { val interactions: Flow<Interaction> }
interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}
private class MutableInteractionSourceImpl : MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}
fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()

interface PressInteraction : Interaction {
    class Press(val pressPosition: Offset) : PressInteraction
    class Release(val press: Press) : PressInteraction
    class Cancel(val press: Press) : PressInteraction
}
interface DragInteraction : Interaction {
    class Start : DragInteraction
    class Stop(val start: Start) : DragInteraction
    class Cancel(val start: Start) : DragInteraction
}
interface FocusInteraction : Interaction {
    class Focus : FocusInteraction
    class Unfocus(val focus: Focus) : FocusInteraction
}
interface HoverInteraction : Interaction {
    class Enter : HoverInteraction
    class Exit(val enter: Enter) : HoverInteraction
}

@Composable fun InteractionSource.collectIsPressedAsState(): State<Boolean> = remember { mutableStateOf(false) }
@Composable fun InteractionSource.collectIsFocusedAsState(): State<Boolean> = remember { mutableStateOf(false) }
