/*
 * Emits the schedule sheet inside the caller's column: a 176dp box stacking two divider lines, a
 * row of two wheel pickers and, when enabled is true, an overlay, followed by two full-width
 * buttons. Each layout node is emitted by hand in one pattern: open groups, create or reuse the
 * node, set its measure policy, locals and key hash, materialize the modifier, emit children, then
 * close node and groups in reverse. Each picker callback is wrapped in a remembered ValueAdapter
 * that is rebuilt only when that callback changes. The second picker appears only while the first
 * index is nonzero.
 */
package app.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.items.ListItemContent
import app.localization.localizedString
import app.navigation.typecast.disabledOverlay
import app.navigation2.SpacingTokens
import app.picker.LabeledItemContent
import app.rental.ValueAdapter
import app.rider.ui.AppButton
import app.rider.ui.WheelPicker
import app.settings.StringResources
import app.ui.components.HorizontalLine
import kotlin.jvm.internal.Lambda

/**
 * Schedule selection content: a 176dp box with two divider lines around the day/time pickers
 * (blocked by an overlay while [enabled] is set), followed by the choose and cancel buttons.
 */
class ScheduleSelectionContent(
    val labels: StringResources,
    val chooseAction: () -> Unit,
    val enabled: Boolean,
    val cancelAction: () -> Unit,
    val selectedIndex: Int,
    val firstItems: List<*>,
    val onFirstSelected: (Int) -> Unit,
    val secondItems: List<*>,
    val secondIndex: Int,
    val onSecondSelected: (Int) -> Unit,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        // When the masked flags equal 16 and the composer allows skipping, the whole body is
        // skipped and the earlier output stays; otherwise everything below is emitted again.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Box(Modifier.height(176.dp), contentAlignment = Alignment.Center)
            val boxModifier = modifier.height(176.dp)
            val boxAlignment = Alignment.Center
            p2.startReplaceableGroup(733328855)
            // The box measure policy centers its children and passes false, so the box's minimum
            // constraints are not forced onto them.
            val boxMeasurePolicy = rememberBoxMeasurePolicy(boxAlignment, false, p2)
            p2.startReplaceableGroup(-1323940314)
            val boxKeyHash = p2.compoundKeyHash
            val boxLocals = p2.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val boxContent = modifierMaterializerOf(boxModifier)
            // The applier check is made once and reused for all three nodes; when the applier is
            // not an Applier, invalidApplier is called before any node is touched.
            val hasApplier = p2.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
            }
            p2.startReusableNode()
            // On first insertion a node is created from the factory; on recomposition the node
            // already at this slot is reused.
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(p2).set(boxMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(p2).set(boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged node is not updated again.
            if (p2.inserting || p2.rememberedValue() != boxKeyHash) {
                p2.updateRememberedValue(boxKeyHash)
                p2.apply(boxKeyHash, setKeyHash)
            }
            // The box modifier, with its 176dp height, is materialized onto the node before any
            // child is emitted.
            boxContent(SkippableUpdater(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeInstance

            // Column with the two divider lines
            p2.startReplaceableGroup(-483455358)
            // The column stacks line, 35dp spacer and line from the top, leaving a band between
            // the two lines.
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2)
            p2.startReplaceableGroup(-1323940314)
            val columnKeyHash = p2.compoundKeyHash
            val columnLocals = p2.currentCompositionLocalMap
            val columnContent = modifierMaterializerOf(modifier)
            if (!hasApplier) {
                invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }
            Updater<ComposeUiNode>(p2).set(columnMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(p2).set(columnLocals, setLocals)
            if (p2.inserting || p2.rememberedValue() != columnKeyHash) {
                p2.updateRememberedValue(columnKeyHash)
                p2.apply(columnKeyHash, setKeyHash)
            }
            columnContent(SkippableUpdater(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)
            val topLineModifier = modifier.fillMaxWidth()
            val lineColor = Color.Black
            // Both lines are black at 20% alpha and fill the width.
            HorizontalLine(topLineModifier, lineColor.copy(alpha = 0.2f), 0.0f, 0.0f, p2, 54, 12)
            Spacer(modifier.height(35.dp), p2)
            HorizontalLine(modifier.fillMaxWidth(), lineColor.copy(alpha = 0.2f), 0.0f, 0.0f, p2, 54, 12)
            // The column closes in reverse of its opening: content group, node, then the two outer
            // groups. Any other order breaks the group nesting.
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()

            // Row with the pickers
            val rowAlignment = Alignment.CenterVertically
            // The row centers the pickers vertically, and both halves get weight 1, so each takes
            // half the width.
            p2.startReplaceableGroup(693286680)
            val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, rowAlignment, p2)
            p2.startReplaceableGroup(-1323940314)
            val rowKeyHash = p2.compoundKeyHash
            val rowLocals = p2.currentCompositionLocalMap
            val rowContent = modifierMaterializerOf(modifier)
            if (!hasApplier) {
                invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }
            Updater<ComposeUiNode>(p2).set(rowMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(p2).set(rowLocals, setLocals)
            if (p2.inserting || p2.rememberedValue() != rowKeyHash) {
                p2.updateRememberedValue(rowKeyHash)
                p2.apply(rowKeyHash, setKeyHash)
            }
            rowContent(SkippableUpdater(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)
            val rowScope = RowScopeInstance
            val firstModifier = with(rowScope) { modifier.weight(1.0f, true) }
            // The first picker has an extra leading entry before the items
            val firstCount = firstItems.size + 1
            p2.startReplaceableGroup(-1102177967)
            val firstChanged = p2.changed(onFirstSelected)
            var firstAdapter = p2.rememberedValue()
            val empty = Composer.Empty
            // A new adapter is built only on first composition, while the slot still holds
            // Composer.Empty, or when onFirstSelected changed. Otherwise the remembered one is
            // reused, so WheelPicker gets the same callback object.
            if (firstChanged || firstAdapter === empty) {
                firstAdapter = ValueAdapter(onFirstSelected as (Any?) -> Unit, 12)
                p2.updateRememberedValue(firstAdapter)
            }
            val onFirstChange = firstAdapter as (Int) -> Unit
            p2.endReplaceableGroup()
            // Item rows come from a composableLambda with a fixed key that captures labels and
            // firstItems.
            val firstItemContent = composableLambda(p2, 316870532, true, LabeledItemContent(3, labels, firstItems))
            val firstIndex = selectedIndex
            // The wheel holds firstItems.size + 1 entries. With 3 items the count is 4 and
            // selectedIndex ranges 0 to 3, entry 0 being the extra leading one.
            WheelPicker(firstModifier, firstIndex, firstCount, 5, onFirstChange, true, firstItemContent, p2, 1772544, 0)
            // While entry 0 is selected, an empty weighted Box fills the second half, so the first
            // picker keeps its width and no time picker shows. The two branches use different
            // group keys, so the composer can tell them apart when the index switches.
            if (firstIndex == 0) {
                p2.startReplaceableGroup(-1102176707)
                Box(with(rowScope) { modifier.weight(1.0f, true) }, p2, 0)
                p2.endReplaceableGroup()
            } else {
                p2.startReplaceableGroup(-1102176626)
                val secondModifier = with(rowScope) { modifier.weight(1.0f, true) }
                // The second wheel has no extra entry. Its count equals secondItems.size, which
                // matches ScheduleConfirmAction reading times by the index directly.
                val secondCount = secondItems.size
                p2.startReplaceableGroup(-1102176414)
                val secondChanged = p2.changed(onSecondSelected)
                var secondAdapter = p2.rememberedValue()
                // This uses the same remember pattern as the first adapter, keyed on
                // onSecondSelected.
                if (secondChanged || secondAdapter === empty) {
                    secondAdapter = ValueAdapter(onSecondSelected as (Any?) -> Unit, 13)
                    p2.updateRememberedValue(secondAdapter)
                }
                val onSecondChange = secondAdapter as (Int) -> Unit
                p2.endReplaceableGroup()
                val secondItemContent = composableLambda(p2, 1564262496, true, ListItemContent(3, secondItems))
                WheelPicker(secondModifier, secondIndex, secondCount, 5, onSecondChange, false, secondItemContent, p2, 1772544, 0)
                p2.endReplaceableGroup()
            }
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()

            p2.startReplaceableGroup(-538325409)
            // The overlay is emitted after the lines and pickers, so it draws on top of them.
            // matchParentSize makes it cover the whole 176dp box.
            if (enabled) {
                Box(with(boxScope) { modifier.disabledOverlay().matchParentSize() }, p2, 0)
            }
            p2.endReplaceableGroup()
            // These calls close the box's content group, node and outer groups, matching the
            // opening sequence.
            p2.endReplaceableGroup()
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()

            // The buttons are emitted after the box into the caller's column scope, so they stack
            // below it.
            val chooseText = localizedString(labels, "taxi.scheduled.ride.choose.button", p2)
            val chooseWidth = modifier.fillMaxWidth()
            val horizontalPadding = 24.dp
            // The choose button is padded 24dp at start, top and end with no bottom padding. It is
            // at least 50dp tall.
            val choosePadded = chooseWidth.padding(start = horizontalPadding, top = horizontalPadding, end = horizontalPadding)
            val minButtonHeight = 50.dp
            val chooseModifier = choosePadded.heightIn(min = minButtonHeight)
            AppButton(
                chooseAction, chooseModifier, false, null, null, null, null, null, false, chooseText, 0.0f, false,
                enabled, null, null, 0L, null, null, false, 0L, 0, p2, 0, 0, 0, 2092540,
            )
            val cancelText = localizedString(labels, "prompt_cancel", p2)
            // The cancel button has 24dp sides, 8dp above and spacingLarge below, which closes the
            // sheet's bottom edge.
            val cancelModifier = modifier.fillMaxWidth()
                .padding(horizontalPadding, 8.dp, horizontalPadding, SpacingTokens.spacingLarge.dp)
                .heightIn(min = minButtonHeight)
            AppButton(
                cancelAction, cancelModifier, false, null, null, null, null, null, false, cancelText, 0.0f, false,
                false, null, null, 0L, null, null, true, 0L, 0, p2, 0, 100663296, 0, 1834492,
            )
        }
    }
}
