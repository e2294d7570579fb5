/*
 * Holds small callbacks and effects for the where-to screen. SizeChangedCallback writes the
 * laid-out height into an int state. ScrollStateEffect sets a flag once scrolling passes a pixel
 * threshold, and KeyboardHideEffect reads that flag to hide the keyboard. FocusRequestEffect acts
 * only for the stop whose index is the focused one. PlaceListContent casts its loosely typed
 * callbacks and list and delegates all list building to ListContent.
 */
package app.taxi.destination

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The where-to screen's compiled-form steps that DestinationContentLambda and DestinationStopField
 * remember and run. Written from those callers: the first commit lacks them.
 */

/** Keeps the suggestions area's measured height ([height], px) up to date as it is laid out (kind 0). */
class SizeChangedCallback(private val height: MutableIntState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Only the height is kept, in pixels; the width is ignored.
        height.intValue = coordinates.size.height
    }
}

/** Marks the suggestions as scrolled ([scrolled]) once they moved more than [spacingPx] from the top. */
class ScrollStateEffect(
    private val scrollState: ScrollState,
    private val spacingPx: Int,
    private val scrolled: MutableState<*>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The test is strictly greater: with spacingPx 16, a scroll of 16 leaves the flag false and 17
     * sets it true. The cast lets the star-projected state take the Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (scrolled as MutableState<Any?>).value = scrollState.value > spacingPx
    }
}

/** Hides the keyboard while the suggestions are scrolled ([scrolled]). */
class KeyboardHideEffect(
    private val keyboardController: SoftwareKeyboardController,
    private val scrolled: MutableState<*>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The comparison is with true, so a null or non-Boolean value never hides the keyboard.
        if (scrolled.value == true) keyboardController.hide()
    }
}

/** Moves focus into a stop's field when it is the focused stop ([focusedIndex] is its [index]). */
class FocusRequestEffect(
    private val focusedIndex: Int,
    private val index: Int,
    private val focusRequester: X0.o_2,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the field whose index matches acts; the others do nothing.
        if (focusedIndex == index) focusRequester.a()
    }
}

/** A press on a stop's drag handle: the handle is dragged, not pressed, so a press does nothing. */
class DragHandleClick : () -> Unit {
    override fun invoke() {}

    companion object {
        /**
         * A single shared instance is enough, since it holds no state.
         */
        @JvmField val INSTANCE = DragHandleClick()
    }
}

/**
 * The where-to screen's stops list as DestinationContentLambda builds it (its lambdas in compiled
 * form): [ListContent] over the same arguments.
 */
@Suppress("UNCHECKED_CAST")
class PlaceListContent(
    items: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    strings: app.settings.StringResources,
    state: reorder.DragDropListState,
    onPlaceChanged: Function2<*, *, *>,
    selectedIndex: Int,
    onAddStop: Function0<*>,
    onPlaceClick: Function1<*, *>,
    onPlaceRemove: Function1<*, *>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit by ListContent(
    items as androidx.compose.runtime.snapshots.SnapshotStateList<ListEntry>, strings, state, onPlaceChanged as (Int, Any?) -> Unit,
    selectedIndex, onAddStop as () -> Unit, onPlaceClick as (Int) -> Unit, onPlaceRemove as (Int) -> Unit,
)
