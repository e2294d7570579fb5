/*
 * One two-argument function object with three roles chosen by mode, and the mode must match what
 * state holds because every branch casts it unchecked. Modes 0 and 1 are composable bodies that
 * emit a Column: mode 0 runs a ColumnScope content lambda with default layout, and mode 1 shows
 * the current value of a State holding a composable inside a padded, rounded, tinted column. Any
 * other mode handles a horizontal drag against a DragState. It accumulates the drag delta and
 * reorders through onMove when the dragged item's centre lies over another visible item. When no
 * item is hit, it sends the overhang past the viewport edge to scrollChannel.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import graphics.Palette
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class DragGestureHandler(
    val mode: Int,
    val state: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Modes 0 and 1 unpack a Composer and an Int changed mask and delegate to the composable
     * overload; every other mode treats the arguments as a pointer change and its drag offset.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            1 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // The change is consumed before any other work, even when no item is being
                // dragged.
                change.consume()
                val handler = state as DragState
                val draggingItemDelta = handler.draggingItemDelta
                // Only the x component is added, so the delta is a running horizontal total, and
                // its sign, not this event's, later picks the auto-scroll direction.
                draggingItemDelta.floatValue = offset.x + draggingItemDelta.floatValue
                // Without a dragged item the event only updates the delta.
                val entry = handler.currentDraggingItem ?: return Unit
                // left and right bound the dragged item's current position along the list and
                // middle is their midpoint; offset 100, draggingItemOffset 30 and size 60 give
                // left 130, right 190, middle 160.
                val left = entry.offset + handler.draggingItemOffset
                val right = entry.size + left
                val middle = (right - left) / 2f + left
                val listState = handler.listState
                val draggingIndex = entry.index
                // Picks the first visible item whose span, end included, contains the truncated
                // midpoint, skipping the dragged item itself; with middle 160, an item at offset
                // 150 with size 60 (span 150..210) is chosen.
                val targetItem = listState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                    middle.toInt() in item.offset..(item.offset + item.size) && draggingIndex != item.index
                }
                if (targetItem != null) {
                    val targetIndex = targetItem.index
                    // Keep the first visible item in place while it takes part in the move
                    val scrollTarget: Int? = when {
                        targetIndex == listState.firstVisibleItemIndex -> draggingIndex
                        draggingIndex == listState.firstVisibleItemIndex -> targetIndex
                        else -> null
                    }
                    // With a scroll target, onMove runs later inside a coroutine on handler.scope,
                    // after scrollToItem completes, so the move is not yet applied when this
                    // function returns; otherwise onMove runs synchronously.
                    if (scrollTarget != null) {
                        handler.scope.launch(
                            block = IndicatorAnimateCoroutine(handler, scrollTarget, entry, targetItem)
                        )
                    } else {
                        handler.onMove(draggingIndex, targetIndex)
                    }
                    // draggingItemIndex is updated at once on both paths, and a hit ends the event
                    // without any auto-scroll.
                    handler.draggingItemIndex.value = targetIndex
                    return Unit
                }
                // No item was hit, so this measures how far the dragged item sticks out of the
                // viewport in the drag direction: positive past the end, negative before the
                // start, zero when it is inside or when the delta is exactly 0.
                val offshift = when {
                    // For example, right 1050 with viewportEndOffset 1000 gives 50, while right
                    // 980 gives 0.
                    draggingItemDelta.floatValue > 0 -> {
                        // Dragging forward past the viewport end
                        (right - listState.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                    }

                    // For example, left -40 with viewportStartOffset 0 gives -40, while a left
                    // inside the viewport gives 0.
                    draggingItemDelta.floatValue < 0 -> {
                        // Dragging backward past the viewport start
                        (left - listState.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                    }

                    else -> 0f
                }
                if (offshift == 0f) {
                    return Unit
                }
                // trySend never suspends and its result is ignored, so a full or closed channel
                // drops this scroll request.
                handler.scrollChannel.trySend(offshift)
                return Unit
            }
        }
    }

    /**
     * Composable body for modes 0 and 1, where any mode other than 0 takes the second branch. Each
     * branch opens nested replaceable groups and one reusable node, and the end calls must mirror
     * the start calls in reverse order to keep the composer's group structure balanced.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // When the masked changed bits equal 2 and the composer allows skipping, nothing
                // is emitted and the previous output stays in place.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val content = state as Function3<ColumnScope, Composer, Int, Unit>
                // Column(Modifier) { content() }, expanded
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                @Suppress("UNCHECKED_CAST")
                val skippableUpdate = modifierMaterializerOf(Modifier)
                    as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes the measure policy and composition locals to the node only
                // when inserting or when the value differs from the one stored last time.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The composite key hash is cached as a remembered value, so it is written to the
                // node only on insert or when it changes.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                // The modifier is materialized onto the node before the children are composed.
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                content(ColumnScopeInstance, composer, 6)
                // Closes the content group, then the node, then the two outer groups, the reverse
                // of the opening order.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Padding comes first in the chain, so the 24dp space lies outside the rounded
                // background rather than inside it.
                val modifier = Modifier
                    .padding(top = 24.dp, bottom = 24.dp)
                    .fillMaxWidth(0.75f)
                    .background(Palette.containerColor, RoundedCornerShape(16.dp))
                @Suppress("UNCHECKED_CAST")
                val inner = state as State<Function2<Composer, Int, Unit>>
                // Column(modifier, horizontalAlignment = CenterHorizontally) { inner() }, expanded
                composer.startReplaceableGroup(-483455358)
                // Children are centred horizontally, whereas mode 0 aligns them to the start.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                @Suppress("UNCHECKED_CAST")
                val skippableUpdate = modifierMaterializerOf(modifier)
                    as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Reading inner.value during composition subscribes this scope to the State, so
                // replacing the held composable recomposes the column with the new one.
                inner.value.invoke(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
