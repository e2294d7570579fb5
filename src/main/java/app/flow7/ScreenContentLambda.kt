/*
 * Builds one of three layouts, chosen by kind, by driving the Composer directly. Each column or
 * box opens groups, creates or reuses a ComposeUiNode, sets its measure policy, locals and key
 * hash, and then composes its children. Kind 0 wraps caller content in a selectable, full-width,
 * centered column. Kind 1 shows a title above either a progress indicator or a list of entries
 * with a button. Any other kind shows a sheet with a symbol, a localized title and description, an
 * indicator and, unless waiting, an action button. The constructors pack their arguments into
 * first to fourth, and invoke casts them back by kind, so the order in this(...) must match those
 * casts.
 */
package app.flow7

import alerts.ActionLambda
import alerts.AlertEntry
import alerts.ClickableEntry
import alerts.EntryClickAction
import alerts.EntryContent
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.CommonComponents
import app.support2.ComposableLambdas
import i18n.Localizer
import modifiers.ModifierExtensions
import strings.LocalizedStrings
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda whose layout is selected by [kind]:
 * 0 renders a selectable tab column, 1 a titled list with a button or a progress indicator,
 * 2 the location alert sheet.
 */
class ScreenContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val expanded: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val settingsMode: Boolean,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 2, the sheet: first to fourth hold bottomInset, localizer, waiting and descriptionKey.
     * expanded and settingsMode keep their own meaning.
     */
    constructor(
        bottomInset: Dp?,
        localizer: Localizer,
        waiting: Boolean?,
        descriptionKey: String,
        onClick: () -> Unit,
        expanded: Boolean,
        settingsMode: Boolean,
    ) : this(2, expanded, onClick, settingsMode, bottomInset, localizer, waiting, descriptionKey)

    /**
     * Kind 0, the tab column: expanded holds selected and settingsMode holds enabled. first to
     * fourth hold the modifier, interaction source, indication and content.
     */
    constructor(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource,
        indication: E0.e_2,
        enabled: Boolean,
        onClick: () -> Unit,
        content: ColumnScope.(Composer, Int) -> Unit,
    ) : this(0, selected, onClick, enabled, modifier, interactionSource, indication, content)

    /**
     * Kind 1, the titled list: expanded holds loading, and first to fourth hold title, buttonText,
     * items and entryLabel. The body reads second under the name titlePadding.
     */
    constructor(
        title: String,
        loading: Boolean,
        onClick: () -> Unit,
        settingsMode: Boolean,
        buttonText: String,
        items: List<*>,
        entryLabel: String,
    ) : this(1, loading, onClick, settingsMode, title, buttonText, items, entryLabel)

    /**
     * Each branch casts first to fourth back to the types its constructor stored, so reading a
     * field in the wrong branch throws ClassCastException. Any kind other than 0 and 1 runs the
     * sheet branch.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked change flags equal 2 and the composer is skipping,
                // skipToGroupEnd keeps the existing content and nothing below runs.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // selectable takes its selected flag from expanded and its enabled flag from
                // settingsMode, with Role.Tab. This makes the whole full-width column a single
                // click target.
                val tabModifier = (first as Modifier)
                    .selectable(
                        expanded,
                        second as MutableInteractionSource,
                        third as Indication,
                        settingsMode,
                        Role.Tab,
                        onClick,
                    )
                    .fillMaxWidth(1.0f)
                val verticalArrangement = Arrangement.Center
                val content = fourth as ColumnScope.(Composer, Int) -> Unit
                // The column is emitted by hand: open a replaceable group, build the measure
                // policy, open a second group, then emit the node. Every start call here needs a
                // matching end later in this branch.
                composer.startReplaceableGroup(-483455358)
                // Centered arrangement and CenterHorizontally place the tab's children in the
                // middle on both axes.
                val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.CenterHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and composition locals are read before the node is emitted, so they
                // belong to this position in the composition.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(tabModifier)
                // The applier check runs before any node is emitted. invalidApplier is reached
                // only when the applier is not an Applier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first composition (inserting) a new ComposeUiNode is created from
                // ComposeUiNode.Constructor; on later passes the existing node is reused. The
                // setters below act on this node, so they must come after this step.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from compoundKeyHash. This avoids a write on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    H0.n_2.y(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                H0.n_2.B(composer, skippableUpdate, composer, 0, 2058660585)
                // Caller content runs in ColumnScopeInstance with changed flags 6, after the node
                // and its modifier are in place.
                content(ColumnScopeInstance, composer, 6)
                composer.endReplaceableGroup()
                H0.n_2.C(composer, true, false, false)
            }
            1 -> {
                // Same skip check as kind 0.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.n(Modifier, 1)
                val title = first as String
                // second holds the buttonText argument of the kind-1 constructor. It is passed to
                // primaryButton below and is not used as padding.
                val titlePadding = second as String
                val listItems = third as List<*>
                val entryLabel = fourth as String
                composer.startReplaceableGroup(-483455358)
                val top = Arrangement.Top
                // Top arrangement stacks the title and then the indicator or the list with its
                // button from the top, centered horizontally.
                val measurePolicy = columnMeasurePolicy(top, Alignment.CenterHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(columnModifier)
                // validApplier is read once and reused for the nested box and list nodes, which
                // share this composer.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    H0.n_2.y(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                H0.n_2.B(composer, skippableUpdate, composer, 0, 2058660585)
                val titleWeight = A1.D_2.i
                val titleSize = 18.sp
                val titleColor = AppColors.titleText
                val titleLineHeight = 25.sp
                val padding = 24.dp
                // The title is composed before the loading check, so it shows in both the loading
                // state and the list state.
                CommonComponents.styledText(
                    title,
                    Modifier.padding(start = padding, top = padding, end = padding, bottom = 12.dp),
                    titleColor,
                    titleSize,
                    null,
                    titleWeight,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    titleLineHeight,
                    0,
                    false,
                    1,
                    null,
                    null,
                    composer,
                    200064,
                    3078,
                    55760,
                )
                // expanded holds the loading argument of the kind-1 constructor. True shows a box
                // padded 18.dp above and 32.dp below; false shows the entries and the button.
                if (expanded) {
                    // Loading: a centered progress indicator replaces the list and the button
                    composer.startReplaceableGroup(833587891)
                    val boxModifier = Modifier.padding(top = 18.dp, bottom = 32.dp)
                    val center = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    // The box centers its single child. With false, minimum constraints are not
                    // passed on to that child.
                    val boxPolicy = rememberBoxMeasurePolicy(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxUpdate = modifierMaterializerOf(boxModifier)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        H0.n_2.y(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    H0.n_2.B(composer, boxUpdate, composer, 0, 2058660585)
                    // This indicator gets a null modifier. The sheet's indicator instead gets an
                    // alpha that depends on waiting.
                    CommonComponents.progressIndicator(0.0f, 0, 7, 0L, composer, null)
                    H0.n_2.D(composer, false, true, false, false)
                    composer.endReplaceableGroup()
                } else {
                    // The two branches open groups with different keys, so switching loading
                    // replaces one subtree with the other instead of reusing it.
                    composer.startReplaceableGroup(833588145)
                    val listModifier = androidx.compose.foundation.a_2.r(
                        j0.k_2.Y(ColumnScopeInstance, Modifier, 1.0f),
                        androidx.compose.foundation.a_2.p(0, 1, composer),
                        false,
                        14,
                    )
                    composer.startReplaceableGroup(-483455358)
                    // Entries are aligned to the start, while the outer column centers the title
                    // and the button.
                    val listPolicy = columnMeasurePolicy(top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val listKeyHash = composer.compoundKeyHash
                    val listLocalMap = composer.currentCompositionLocalMap
                    val listUpdate = modifierMaterializerOf(listModifier)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(listPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(listLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                        H0.n_2.y(listKeyHash, composer, listKeyHash, setKeyHash)
                    }
                    H0.n_2.B(composer, listUpdate, composer, 0, 2058660585)
                    composer.startReplaceableGroup(833588338)
                    // The index is ignored, and every item must be an AlertEntry or the cast
                    // throws. An empty list emits no rows, but the button below is still composed.
                    listItems.forEachIndexed { _, item ->
                        val entry = item as AlertEntry
                        // Only a ClickableEntry gets a click action, EntryClickAction(0, entry);
                        // other entries get null. The row body is a composable lambda built from
                        // the entry and entryLabel.
                        CommonComponents.listRow(
                            entry.text,
                            0L,
                            if (entry is ClickableEntry) EntryClickAction(0, entry) else null,
                            false,
                            false,
                            ComposableLambdas.composableLambda(composer, -1635265563, EntryContent(entry, entryLabel, 1)),
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            composer,
                            196608,
                            0,
                            4058,
                        )
                    }
                    H0.n_2.D(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    val buttonTextSize = 16.sp
                    val buttonLineHeight = 21.sp
                    val buttonSpacing = 16.dp
                    val buttonModifier = Modifier.padding(top = buttonSpacing, bottom = buttonSpacing)
                    // The click handler is remembered. A new ActionLambda wrapping onClick is
                    // built only on first composition (remembered value Composer.Empty) or when
                    // onClick has changed. Otherwise the button gets the same instance on every
                    // recomposition.
                    composer.startReplaceableGroup(833589664)
                    val callback = onClick
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === Composer.Empty) {
                        remembered = ActionLambda(callback, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onButtonClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // settingsMode is forwarded to primaryButton. The captured buttonText, read as
                    // titlePadding, is passed with 16.sp size and 21.sp line height.
                    CommonComponents.primaryButton(
                        onButtonClick,
                        buttonModifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        settingsMode,
                        null,
                        0L,
                        titlePadding,
                        buttonTextSize,
                        buttonLineHeight,
                        null,
                        false,
                        0,
                        0.0f,
                        composer,
                        48,
                        3456,
                        247548,
                    )
                    composer.endReplaceableGroup()
                }
                H0.n_2.D(composer, false, true, false, false)
            }
            else -> {
                // Same skip check as the other kinds.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // sheetSpacing of 24.dp serves as the top corner radius, the start and end
                // padding, and the space above and below the indicator box.
                val sheetSpacing = 24.dp
                val sheetModifier = androidx.compose.foundation.a_2.e(
                    ModifierExtensions.decorate(
                        Modifier.clip(RoundedCornerShape(topStart = sheetSpacing, topEnd = sheetSpacing)),
                    ),
                    Z0.r_2.f,
                    Z0.P_2.a,
                ).fillMaxWidth(1.0f).padding(start = sheetSpacing, end = sheetSpacing)
                // Only a non-null, nonzero bottomInset becomes bottom padding; null or 0.dp takes
                // the other branch. Example: 34.dp adds 34.dp of padding below the content.
                val bottomInset = first as Dp?
                val insetModifier = if (bottomInset != null && bottomInset != 0.dp) {
                    Modifier.padding(bottom = bottomInset)
                } else {
                    androidx.compose.foundation.layout.a_2.p(Modifier)
                }
                // The inset modifier is chained last, after the sheet modifier built above.
                val contentModifier = sheetModifier.then(insetModifier)
                val localizer = second as Localizer
                // waiting is nullable. Every check below uses waiting == true, so null behaves
                // like false.
                val waiting = third as Boolean?
                val descriptionKey = fourth as String
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(contentModifier)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    H0.n_2.y(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                H0.n_2.B(composer, skippableUpdate, composer, 0, 2058660585)
                val emojiModifier = Modifier.padding(top = 32.dp)
                // The symbol and the description take their base style from the typography read
                // through composer.consume. The titles go through styledText without it.
                val typography = TypographyLocals.localTypography
                val emojiStyle = composer.consume(typography).textStyle
                val emojiWeight = A1.D_2.h
                TextElements.text(
                    "\ud83d\udce1",
                    emojiModifier,
                    0L,
                    40.sp,
                    null,
                    emojiWeight,
                    null,
                    0L,
                    null,
                    null,
                    40.sp,
                    0,
                    false,
                    0,
                    0,
                    null,
                    emojiStyle,
                    composer,
                    199734,
                    6,
                    64468,
                )
                // Both titles are resolved on every pass, and only the choice between them depends
                // on waiting. This way the calls that take the composer run in the same sequence
                // whether waiting flips or not.
                val waitingTitle = LocalizedStrings.localizedString(localizer, "alert.waiting.for.location.title", composer)
                val locationTitle = LocalizedStrings.localizedString(localizer, "alert.location.title", composer)
                val textSpacing = 12.dp
                val titleModifier = Modifier.padding(top = textSpacing)
                // Example: waiting null or false shows the alert.location.title string; only true
                // shows the waiting title.
                val titleText = if (waiting == true) waitingTitle else locationTitle
                val titleWeight = A1.D_2.i
                val titleSize = 22.sp
                val titleLineHeight = 30.sp
                CommonComponents.styledText(
                    titleText,
                    titleModifier,
                    AppColors.titleText,
                    titleSize,
                    null,
                    titleWeight,
                    null,
                    0L,
                    null,
                    null,
                    titleLineHeight,
                    0,
                    false,
                    1,
                    null,
                    null,
                    composer,
                    200112,
                    3078,
                    56272,
                )
                val waitingDescription =
                    LocalizedStrings.localizedString(localizer, "alert.waiting.for.location.description", composer)
                // descriptionKey is resolved like the fixed keys, so the caller chooses the
                // description shown when not waiting. While waiting, it is still resolved but not
                // shown.
                val description = LocalizedStrings.localizedString(localizer, descriptionKey, composer)
                val descriptionModifier = Modifier.padding(top = textSpacing)
                val descriptionText = if (waiting == true) waitingDescription else description
                val descriptionStyle = composer.consume(typography).textStyle
                val descriptionWeight = A1.D_2.g
                val descriptionSize = 14.sp
                val descriptionLineHeight = 19.sp
                TextElements.text(
                    descriptionText,
                    descriptionModifier,
                    AppColors.bodyText,
                    descriptionSize,
                    null,
                    descriptionWeight,
                    null,
                    0L,
                    null,
                    null,
                    descriptionLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    descriptionStyle,
                    composer,
                    200112,
                    6,
                    64464,
                )
                // The indicator box aligns its child to TopStart, with 24.dp above and below.
                val indicatorModifier = Modifier.padding(top = sheetSpacing, bottom = sheetSpacing)
                composer.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxUpdate = modifierMaterializerOf(indicatorModifier)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    H0.n_2.y(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                H0.n_2.B(composer, boxUpdate, composer, 0, 2058660585)
                // The indicator keeps its space and is only visible while waiting
                CommonComponents.progressIndicator(
                    0.0f,
                    0,
                    6,
                    0L,
                    composer,
                    Modifier.alpha(if (waiting == true) 1.0f else 0.0f),
                )
                // Both button labels are resolved before the waiting check, in the same way as the
                // titles.
                val settingsText = LocalizedStrings.localizedString(localizer, "action_settings", composer)
                val okText = LocalizedStrings.localizedString(localizer, "alert.ok", composer)
                // The button sits in its own replaceable group, so it can be added or removed as
                // waiting changes without shifting the slots around it.
                composer.startReplaceableGroup(-232074919)
                // The button is composed unless waiting is true, so null and false both show it.
                if (waiting != true) {
                    // The button is full width. When expanded, it also gets an extra modifier from
                    // layout.d_2.i with 60.0f.
                    val buttonModifier = Modifier.fillMaxWidth(1.0f)
                        .then(if (expanded) androidx.compose.foundation.layout.d_2.i(Modifier, 60.0f, 0.0f, 2) else Modifier)
                    // settingsMode picks the action_settings label, otherwise alert.ok. onClick is
                    // passed directly here, not remembered as in kind 1.
                    val buttonText = if (settingsMode) settingsText else okText
                    // Expanded uses 18.dp corners. Otherwise RoundedCornerShape(50) rounds each
                    // corner by 50 percent, giving fully rounded ends.
                    val buttonShape = if (expanded) RoundedCornerShape(18.dp) else RoundedCornerShape(50)
                    CommonComponents.actionButton(
                        onClick,
                        buttonModifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        buttonText,
                        0.0f,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        buttonShape,
                        false,
                        0L,
                        0,
                        composer,
                        0,
                        0,
                        0,
                        1965564,
                    )
                }
                H0.n_2.D(composer, false, false, true, false)
                H0.n_2.D(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
        }
    }
}
