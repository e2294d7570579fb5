/*
 * Composes the destination panel inside a box with constraints. A column holds a reorderable lazy
 * list of places, then a white box with scrolling suggestions or a loading indicator, then a
 * clickable choose-on-map footer. The list height comes from the place count and maxHeight and is
 * remembered until either changes. A drag-drop state built on the list state and a composition
 * coroutine scope drives reordering through the move callback. The suggestions box switches
 * between a fixed header height and a weighted fill, using a measured height that its positioned
 * callback feeds back. A remembered scrolled flag links the scroll effect to the keyboard effect.
 */
package app.taxi.destination

import actions.ActionLambda
import adapters.MoveCallback
import android.os.Build
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.IconKt
import androidx.compose.material.Typography
import androidx.compose.material.TypographyKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerOutlines
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.EffectHelpers
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.StructuralEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifiers
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.NodeLayouts
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import common.Equality
import common.Indexes
import common.States
import common.Widgets
import app.media.ComposeUtils
import dividers.Dividers
import helpers.CoroutineScopes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PainterResources
import kotlinx.coroutines.CoroutineScope
import layoutscope.ScopeModifiers
import localization.Translations
import modifiers.ModifierUtils
import reorder.DragDropAutoScroll
import reorder.DragDropListState
import tormevan.rider.data.taxi.PlaceSuggestion
import states.IntStates
import app.settings.StringResources
import taximap.SuggestionClickLambda
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.ui.theme.ColorScheme
import units.TextUnits
import updater.Updaters

/**
 * Holds everything the panel needs as fields, so invoke can be called again with only the scope,
 * composer and change flags.
 */
class DestinationContentLambda(
    val placeList: SnapshotStateList<*>,
    val onMove: Function2<*, *, *>,
    val onChooseOnMap: Function0<*>,
    val strings: StringResources,
    val onPlaceChanged: Function2<*, *, *>,
    val selectedIndex: Int,
    val onAddStop: Function0<*>,
    val onPlaceClick: Function1<*, *>,
    val onPlaceRemove: Function1<*, *>,
    val isLoading: Boolean,
    val isError: Boolean,
    val suggestions: List<*>,
    val keyboardController: SoftwareKeyboardController,
    val onSuggestionClick: Function1<*, *>
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 is the box scope, p2 the composer and p3 the change flags; the casts throw
     * ClassCastException for any other types.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val composerImpl = composer as ComposerImpl
        // The caller's flags are combined with the composer's own check of the scope; the result
        // is used only to decide whether the body can be skipped.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composerImpl.changed(scope)) 4 else 2) else changed
        // When skipped, nothing below runs and the nodes from the previous composition stay as
        // they were.
        if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val placeList = this.placeList
            val placeCount: Int = placeList.size
            // The list state is remembered inside a movable group keyed by the place count, so a
            // different count finds no stored state and starts a fresh one scrolled to the top.
            composerImpl.startMovableGroup(1491721552, placeCount)
            val listState = LazyListStateKt.rememberLazyListState(0, composerImpl, 3)
            composerImpl.end(false)
            // maxHeight is in dp and feeds both the list height and the keys of two remembered
            // values below.
            val maxHeight = (scope as BoxWithConstraintsScopeImpl).maxHeight.value
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = NodeLayouts.modifierMaterializerOf(modifier)
            val applier = composerImpl.applier
            val isApplier = applier is Applier<*>
            // A node is built only when the composer's applier is an Applier; otherwise an error
            // is raised before any node is created.
            if (!isApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            // New nodes are created only while the composer is inserting; on recomposition the
            // existing node is reused and only the updaters below change it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updaters.set(composerImpl, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when it differs from the remembered one, so an
            // unchanged node is left alone.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposerOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposerOutlines.materialize(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val column = ColumnScopeInstance
            // The 80 dp header is converted to pixels here because the measured height compared at
            // the suggestions box is in pixels.
            val headerHeight = 80f
            val headerHeightPx = (composerImpl.consume(CompositionLocalsKt.LocalDensity) as Density).roundToPx(headerHeight)
            // The 57 dp footer is reserved from maxHeight below and is also the footer row's
            // minimum height.
            val footerHeight = 57f
            val heightKey = placeList.size
            composerImpl.startReplaceableGroup(1440204085)
            val maxHeightChanged = composerImpl.changed(maxHeight)
            val heightInvalid = composerImpl.changed(heightKey) or maxHeightChanged
            var listHeightValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Recomputed on first composition and whenever the place count or maxHeight changes.
            if (heightInvalid || listHeightValue === empty) {
                // Rows of 44 with 4 between them, capped so the header and footer still fit.
                val itemsHeight = 44f * placeList.size
                val contentHeight = 4f * (placeList.size - 1) + itemsHeight + 42
                val reserved = headerHeight + footerHeight
                // Example: three places give 132 + 8 + 42 = 182, and 137 is reserved. A maxHeight
                // of 600 keeps 182, while a maxHeight of 300 caps the list at 163.
                val cappedHeight = if (java.lang.Float.compare(contentHeight + reserved, maxHeight) >= 0) maxHeight - reserved else contentHeight
                // Two more dp are added after the cap, so the examples above end at 184 and 165.
                listHeightValue = Dp(cappedHeight + 2)
                composerImpl.updateRememberedValue(listHeightValue)
            }
            val listHeight = (listHeightValue as Dp).value
            composerImpl.end(false)
            val moveKey = placeList.size
            composerImpl.startReplaceableGroup(1440204928)
            val onMove = this.onMove
            val onMoveChanged = composerImpl.changed(onMove)
            var moveValue = composerImpl.rememberedValue()
            if (onMoveChanged || moveValue === empty) {
                // The wrapper is remembered until onMove changes, so recompositions with the same
                // callback pass the same object on.
                moveValue = MoveCallback(onMove, 8)
                composerImpl.updateRememberedValue(moveValue)
            }
            val onItemMove = moveValue as Function2<*, *, *>
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-99824991)
            composerImpl.startReplaceableGroup(773894976)
            composerImpl.startReplaceableGroup(-492369756)
            val rememberedScope = composerImpl.rememberedValue()
            // The coroutine scope is created once and remembered with a canceller, so it belongs
            // to this composition and is reused on every recomposition.
            val scopeHolder = if (rememberedScope === empty) CoroutineScopes.rememberCanceller(EffectHelpers.createCompositionCoroutineScope(composerImpl), composerImpl) else rememberedScope
            composerImpl.end(false)
            val coroutineScope: CoroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(495110399)
            // The drag-drop state is rebuilt when the list state or the place count changes; the
            // move callback and scope are captured only at that point.
            val dragChanged = composerImpl.changed(listState) or composerImpl.changed(moveKey)
            var dragValue = composerImpl.rememberedValue()
            if (dragChanged || dragValue === empty) {
                dragValue = DragDropListState(listState, coroutineScope, onItemMove)
                composerImpl.updateRememberedValue(dragValue)
            }
            val dragDropState = dragValue as DragDropListState
            composerImpl.end(false)
            // The auto-scroll effect is keyed by the drag-drop state, so it restarts each time
            // that state is rebuilt.
            EffectHelpers.launchedEffect(dragDropState, DragDropAutoScroll(dragDropState, listState, null), composerImpl)
            composerImpl.end(false)
            val sidePadding = 24f
            val roundedInset = 18f
            // Top padding 24 and bottom padding 18 inside the list; 18 is also the top corner
            // radius of the footer shadow shape.
            val contentPadding = LayoutModifiers.paddingValues(0.0f, sidePadding, 0.0f, roundedInset, 5)
            val itemSpacing = 4f
            val arrangement = Arrangement.spacedBy(itemSpacing)
            // The list gets the remembered fixed height instead of wrapping its content.
            val listModifier = SizeKt.height(modifier, listHeight)
            val selectedIndex = this.selectedIndex
            val onAddStop = this.onAddStop
            val strings = this.strings
            val onPlaceChanged = this.onPlaceChanged
            val onPlaceClick = this.onPlaceClick
            val onPlaceRemove = this.onPlaceRemove
            // Item content receives the drag-drop state and the per-place callbacks, so
            // reordering, editing, selection and removal all go through it.
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, arrangement, null, null, false,
                    PlaceListContent(placeList, strings, dragDropState, onPlaceChanged, selectedIndex, onAddStop, onPlaceClick, onPlaceRemove),
                    composerImpl, 24960, 232)
            val measuredKey = placeList.size
            composerImpl.startReplaceableGroup(1440206527)
            val measuredMaxChanged = composerImpl.changed(maxHeight)
            val measuredInvalid = composerImpl.changed(measuredKey) or measuredMaxChanged
            var measuredValue = composerImpl.rememberedValue()
            if (measuredInvalid || measuredValue === empty) {
                // Starts at Int.MAX_VALUE so the first layout after a reset uses the weighted
                // branch; it is reset whenever the place count or maxHeight changes.
                measuredValue = IntStates.mutableIntStateOf(Int.MAX_VALUE)
                composerImpl.updateRememberedValue(measuredValue)
            }
            val measuredHeight = measuredValue as MutableIntState
            composerImpl.end(false)
            val scrollState = FoundationModifiers.rememberScrollState(0, 1, composerImpl)
            val white = Color.White
            val rectangle = RectangleShapeKt.RectangleShape
            val suggestionsModifier = FoundationModifiers.background(modifier, white, rectangle)
                    .then(if ((measuredHeight as SnapshotMutableIntStateImpl).intValue <= headerHeightPx) SizeKt.height(modifier, headerHeight)
                    else ScopeModifiers.weight(column, modifier, 1.0f))
            composerImpl.startReplaceableGroup(1440207245)
            val measuredChanged = composerImpl.changed(measuredHeight)
            var sizeValue = composerImpl.rememberedValue()
            if (measuredChanged || sizeValue === empty) {
                // The positioned callback is given the measured-height state and is remembered
                // until that state object is replaced.
                sizeValue = SizeChangedCallback(measuredHeight, 0)
                composerImpl.updateRememberedValue(sizeValue)
            }
            val onPositioned = sizeValue as Function1<*, *>
            composerImpl.end(false)
            // onGloballyPositioned runs after layout, so a value recorded there affects the height
            // choice only on the next composition.
            val boxModifier = NodeLayouts.onGloballyPositioned(suggestionsModifier, onPositioned)
            composerImpl.startReplaceableGroup(733328855)
            val boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxContent = NodeLayouts.modifierMaterializerOf(boxModifier)
            if (!isApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, boxPolicy, setMeasurePolicy)
            Updaters.set(composerImpl, boxLocals, setLocals)
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposerOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposerOutlines.materialize(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The inner column fills the box and scrolls vertically with the remembered scroll
            // state.
            val scrollModifier = FoundationModifiers.verticalScroll(SizeKt.FillWholeMaxSize, scrollState, false, 14)
            composerImpl.startReplaceableGroup(-483455358)
            val scrollColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val scrollColumnKeyHash = composerImpl.compoundKeyHash
            val scrollColumnLocals = composerImpl.currentCompositionLocalMap
            val scrollColumnContent = NodeLayouts.modifierMaterializerOf(scrollModifier)
            if (!isApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, scrollColumnPolicy, setMeasurePolicy)
            Updaters.set(composerImpl, scrollColumnLocals, setLocals)
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), scrollColumnKeyHash)) {
                ComposerOutlines.setCompositeKeyHash(scrollColumnKeyHash, composerImpl, scrollColumnKeyHash, setKeyHash)
            }
            ComposerOutlines.materialize(0, scrollColumnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Loading and error both go to the else branch, which shows the loading indicator in
            // place of suggestions.
            if (!isLoading && !isError) {
                composerImpl.startReplaceableGroup(-2091490489)
                composerImpl.startReplaceableGroup(-2091490489)
                val list = this.suggestions
                var index = 0
                for (item in list) {
                    val next = index + 1
                    // Guards the running index against integer overflow before it is used for the
                    // divider check.
                    if (index < 0) {
                        Indexes.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val suggestion = item as PlaceSuggestion
                    val itemPadding = 8f
                    // Each suggestion has an 8 dp horizontal margin and is clipped to 16 dp
                    // rounded corners, clickable and at least 58 dp tall. It also gets 16 dp side
                    // and 10 dp top inner padding and full width.
                    val paddedModifier = LayoutModifiers.padding(modifier, itemPadding, 0.0f, itemPadding, 0.0f, 10)
                    val cornerRadius = 16f
                    val clippedModifier = DrawModifiers.clip(paddedModifier, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius))
                    val onSuggestionClick = this.onSuggestionClick
                    val clickableModifier = SizeKt.heightIn(ModifierUtils.clickable(clippedModifier, null, false,
                            SuggestionClickLambda(18, onSuggestionClick, suggestion), 15), 58f, 0.0f, 2)
                    val verticalPadding = 10f
                    val itemModifier = SizeKt.fillMaxWidth(LayoutModifiers.padding(clickableModifier,
                            cornerRadius, verticalPadding, cornerRadius, 0.0f, 8), 1.0f)
                    composerImpl.startReplaceableGroup(-483455358)
                    val itemPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val itemKeyHash = composerImpl.compoundKeyHash
                    val itemLocals = composerImpl.currentCompositionLocalMap
                    val itemNodeFactory = ComposeUiNode.Constructor
                    val itemContent = NodeLayouts.modifierMaterializerOf(itemModifier)
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(itemNodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composerImpl, itemPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updaters.set(composerImpl, itemLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val itemSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), itemKeyHash)) {
                        ComposerOutlines.setCompositeKeyHash(itemKeyHash, composerImpl, itemKeyHash, itemSetKeyHash)
                    }
                    ComposerOutlines.materialize(0, itemContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    val title = suggestion.title
                    val fontWeight = FontWeight.Medium
                    val titleSize = TextUnits.sp(15)
                    // Title and subtitle share the medium weight; the title is 15 sp on 20 sp
                    // lines, the subtitle 12 sp on 17 sp lines.
                    Widgets.text(title, null, AppColors.titleText, titleSize, null, fontWeight, null, 0L, null, null, TextUnits.sp(20), 0, false, 2, null, null,
                            composerImpl, 199680, 3078, 56274)
                    val subtitleSize = TextUnits.sp(12)
                    val subtitleColor = AppColors.subtitleText
                    val subtitleLineHeight = TextUnits.sp(17)
                    Widgets.text(suggestion.subtitle, null, subtitleColor, subtitleSize, null, fontWeight, null, 0L, null, null, subtitleLineHeight, 0, false, 2, null, null,
                            composerImpl, 199680, 3078, 56274)
                    // A 10 dp spacer below the text mirrors the 10 dp top padding of the item.
                    LayoutModifiers.spacer(SizeKt.height(modifier, verticalPadding), composerImpl)
                    composerImpl.startReplaceableGroup(-2091488608)
                    // No divider after the last suggestion.
                    if (index < list.size - 1) {
                        Dividers.divider(null, AppColors.divider, 0.0f, 0.0f, composerImpl, 0, 13)
                    }
                    ComposerOutlines.endGroups(composerImpl, false, false, true, false)
                    composerImpl.end(false)
                    index = next
                }
                composerImpl.end(false)
                // Adds 8 dp of bottom padding after the last suggestion.
                LayoutModifiers.spacer(LayoutModifiers.padding(modifier, 0.0f, 0.0f, 0.0f,
                        8f, 7), composerImpl)
                composerImpl.startReplaceableGroup(-2091488245)
                var scrolledValue = composerImpl.rememberedValue()
                if (scrolledValue === empty) {
                    // The scrolled flag starts false and is remembered for the life of this group;
                    // it is passed to both effects below.
                    scrolledValue = States.mutableStateOf(false, StructuralEqualityPolicy)
                    composerImpl.updateRememberedValue(scrolledValue)
                }
                val scrolledState = scrolledValue as MutableState<*>
                composerImpl.end(false)
                // The 4 dp item spacing converted to pixels, used both as an effect key and as an
                // argument of the scroll effect.
                val spacingPx = (composerImpl.consume(CompositionLocalsKt.LocalDensity) as Density).roundToPx(itemSpacing)
                val scrolled = scrolledState.value as Boolean
                val scrollValue: Int = scrollState.valueState.intValue
                val spacingKey: Int = spacingPx
                composerImpl.startReplaceableGroup(-2091487793)
                val scrollChanged = composerImpl.changed(scrollState) or composerImpl.changed(spacingPx)
                var scrollEffectValue = composerImpl.rememberedValue()
                if (scrollChanged || scrollEffectValue === empty) {
                    // The scroll effect is rebuilt only when the scroll state or the pixel spacing
                    // changes.
                    scrollEffectValue = ScrollStateEffect(scrollState, spacingPx, scrolledState, null)
                    composerImpl.updateRememberedValue(scrollEffectValue)
                }
                val scrollEffect = scrollEffectValue as Function2<*, *, *>
                composerImpl.end(false)
                // Keyed on the flag, the current scroll position and the spacing, so the effect
                // restarts on every change of scroll position.
                EffectHelpers.launchedEffectWithKeys(scrolled, scrollValue, spacingKey, scrollEffect, composerImpl)
                val scrolledNow = scrolledState.value as Boolean
                composerImpl.startReplaceableGroup(-2091487338)
                val keyboardController = this.keyboardController
                val controllerChanged = composerImpl.changed(keyboardController)
                var keyboardEffectValue = composerImpl.rememberedValue()
                if (controllerChanged || keyboardEffectValue === empty) {
                    // The keyboard effect is rebuilt only when the keyboard controller changes.
                    keyboardEffectValue = KeyboardHideEffect(keyboardController, scrolledState, null)
                    composerImpl.updateRememberedValue(keyboardEffectValue)
                }
                val keyboardEffect = keyboardEffectValue as Function2<*, *, *>
                composerImpl.end(false)
                // Keyed on the scrolled flag, so the keyboard effect restarts each time the flag
                // flips.
                EffectHelpers.launchedEffect(scrolledNow, keyboardEffect, composerImpl)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceableGroup(-2091490592)
                Widgets.loadingIndicator(column, composerImpl, 6)
                composerImpl.end(false)
            }
            ComposerOutlines.endGroups(composerImpl, false, true, false, false)
            Widgets.edgeShadow(true, composerImpl, 6)
            // These ends close the box, column and outer groups in the reverse of the order they
            // were started; any mismatch breaks the composer's group structure.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)
            val footerBase: Modifier
            // Older releases draw a regular elevation shadow; newer ones use the custom top shadow.
            if (Build.VERSION.SDK_INT < 28) {
                // Below API 28 a 10 dp elevation shadow is drawn in a shape rounded by 18 dp on
                // its top corners only.
                footerBase = DrawModifiers.shadow(modifier, 10f, RoundedCornerShapeKt.RoundedCornerShapeWithDefaults(roundedInset, roundedInset, 0.0f, 0.0f, 12), 28)
            } else {
                footerBase = ModifierUtils.topShadow(14)
            }
            val footerModifier = FoundationModifiers.background(SizeKt.fillMaxWidth(footerBase, 1.0f),
                    Color.White, rectangle)
            composerImpl.startReplaceableGroup(1440212398)
            val onChooseOnMap = this.onChooseOnMap
            val chooseChanged = composerImpl.changed(onChooseOnMap)
            var chooseValue = composerImpl.rememberedValue()
            if (chooseChanged || chooseValue === empty) {
                // The footer click wrapper is remembered until onChooseOnMap changes.
                chooseValue = ActionLambda(onChooseOnMap, 13)
                composerImpl.updateRememberedValue(chooseValue)
            }
            val onFooterClick = chooseValue as Function0<*>
            composerImpl.end(false)
            // The whole footer row is clickable, padded 24 dp on each side and at least
            // footerHeight tall, which is why 57 dp is reserved from maxHeight.
            val rowModifier = SizeKt.heightIn(LayoutModifiers.padding(ModifierUtils.clickable(footerModifier,
                    null, false, onFooterClick, 15), sidePadding, 0.0f, sidePadding, 0.0f, 10), footerHeight, 0.0f, 2)
            val centerVertically = Alignment.CenterVertically
            val horizontalStart = Arrangement.Start
            composerImpl.startReplaceableGroup(693286680)
            val rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowNodeFactory = ComposeUiNode.Constructor
            val rowContent = NodeLayouts.modifierMaterializerOf(rowModifier)
            if (applier !is Applier<*>) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(rowNodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updaters.set(composerImpl, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposerOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
            }
            ComposerOutlines.materialize(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The map icon sits 15 dp before the text at a height of 27 dp, tinted from the
            // theme's colour scheme.
            val mapIcon = PainterResources.painterResource(2131231401, composerImpl)
            composerImpl.startReplaceableGroup(-1555553176)
            val colorScheme = composerImpl.consume(AppTheme.LocalColorScheme) as ColorScheme
            composerImpl.end(false)
            val iconTint = colorScheme.iconTint()
            IconKt.Icon(mapIcon, null,
                    SizeKt.height(LayoutModifiers.padding(modifier, 0.0f, 0.0f,
                    15f, 0.0f, 11), 27f), iconTint, composerImpl, 440, 0)
            // The footer label is looked up by its key in the string resources.
            val chooseOnMapText = Translations.text(strings, "taxi.choose.destination.choose.on.map", composerImpl)
            val textStyle = (composerImpl.consume(TypographyKt.LocalTypography) as Typography).body1
            val accent = AppColors.accentText
            val footerWeight = FontWeight.Medium
            val footerSize = TextUnits.sp(15)
            val footerLineHeight = TextUnits.sp(20)
            val textPadding = 8f
            Widgets.text(chooseOnMapText, LayoutModifiers.padding(modifier, 0.0f, textPadding, 0.0f, textPadding, 5), accent, footerSize, null, footerWeight, null,
                    0L, null, null, footerLineHeight, 0, false, 1, null, textStyle, composerImpl, 199728, 3078, 23504)
            // Closes the row, then the outer column started at the top of the body.
            ComposerOutlines.endGroups(composerImpl, false, true, false, false)
            ComposerOutlines.endGroups(composerImpl, false, true, false, false)
            // The flag passed is whether the places list can scroll back, so this shadow follows
            // the list's scroll position.
            Widgets.edgeShadow(listState.canScrollBackward, composerImpl, 0)
        }
        return Unit
    }
}
