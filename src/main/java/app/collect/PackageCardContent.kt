/*
 * Draws one of five composable bodies: a selection handle, a text field container, a rounded
 * button, a pricing package card, or an option button. The constructors store arguments of
 * differing types in owner and action as Any, and invoke casts them back according to caseIndex,
 * so a caller of the index-taking constructor must pass the types that index expects. The package
 * card path emits its column, row and box nodes by hand through the composer, and each group or
 * node it starts must be ended in reverse order before invoke returns.
 */
package app.collect

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.LayoutKt
import app.buttons.ButtonContent
import app.callbacks.ClickLambda
import app.clicks.Clickables
import app.dimens.DimensLocals
import app.dimens.Dimensions
import app.errors.ComposeErrors
import app.graphics.ColorUtils
import app.graphics.RectangleShapes
import app.icons.Icons
import app.interaction.MutableInteractionSource
import app.layout.Arrangement
import app.layout.BoxLayouts
import app.layout.BoxScope
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.magnifier.IndexedLambda
import app.material.OutlinedTextFieldDefaults
import app.material.TextFieldColors
import app.util.text.Alignments
import app.modifier.EmptyModifier
import app.modifier.Modifier
import app.node.NodeFactories
import app.pricing.PackageCardLambda
import app.runtime.Applier
import app.runtime.ComposeOutlines
import app.runtime.Composer
import app.runtime.Composers
import app.runtime.SkippableUpdater
import app.semantics.SemanticsModifiers
import app.shape.Shapes
import app.shared.Buttons
import app.shared.UiHelpers
import app.support2.ComposableLambdas
import app.support2.ThemeAccess
import app.support2.Widgets
import app.text.FontWeight
import app.textunit.TextUnits
import app.ui.theme.AppColors
import kotlin.jvm.internal.PainterResources
import tormevan.rider.data.vehicle.PricingPackage

// Composable content shared by several call sites; caseIndex picks the body.
class PackageCardContent : (Composer, Int) -> Unit {
    val caseIndex: Int
    /**
     * Per case, owner and action hold Modifier and OffsetProvider for 0, MutableInteractionSource
     * and TextFieldColors for 1, BoxScope and a click callback for 2, PricingPackage and a click
     * callback for 3, and a click callback and a content lambda otherwise.
     */
    val owner: Any
    /**
     * Case 0 passes it to SelectionLambda and the handle icon; case 3 uses it for the colors and
     * for whether the indicator shows a check.
     */
    val isEnabled: Boolean
    val action: Any
    /**
     * Case 0 uses it to pick the start or end handle, case 2 to disable the button, and case 3 to
     * add click handling and the indicator.
     */
    val isClickable: Boolean

    /**
     * Fixes case 0; isClickable later becomes the SelectionLambda's first flag, which picks the
     * start handle when true.
     */
    constructor(modifier: Modifier, isEnabled: Boolean, offsetProvider: OffsetProvider, isClickable: Boolean) {
        caseIndex = 0
        owner = modifier
        this.isEnabled = isEnabled
        action = offsetProvider
        this.isClickable = isClickable
    }

    /**
     * The only constructor that takes caseIndex; pairing an index with an owner or action of
     * another type makes the casts in invoke throw ClassCastException.
     */
    constructor(owner: Any, isEnabled: Boolean, isClickable: Boolean, action: Function<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.isEnabled = isEnabled
        this.isClickable = isClickable
        this.action = action
    }

    /**
     * Fixes case 1, storing the interaction source as owner and the colors as action.
     */
    constructor(isEnabled: Boolean, isClickable: Boolean, interactionSource: MutableInteractionSource, colors: TextFieldColors) {
        caseIndex = 1
        this.isEnabled = isEnabled
        this.isClickable = isClickable
        owner = interactionSource
        action = colors
    }

    override fun invoke(composer: Composer, changed: Int) {
        val center = Alignments.center
        val modifier = EmptyModifier.INSTANCE
        when (caseIndex) {
            0 -> {
                // When the changed mask shows no changed inputs and the composer allows skipping,
                // the earlier output is kept; every case starts with this same check.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val offsetProvider = action as OffsetProvider
                // The owner modifier gets semantics from a case 0 SelectionLambda, which calls the
                // offset provider when it runs, with isClickable as its first flag and isEnabled
                // as its second.
                UiHelpers.selectionHandleIcon(
                    SemanticsModifiers.semantics(owner as Modifier, false, SelectionLambda(offsetProvider, isClickable, isEnabled)),
                    IndexedLambda(11, offsetProvider),
                    isEnabled,
                    composer,
                    0,
                )
                return
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val interactionSource = owner as MutableInteractionSource
                val colors = action as TextFieldColors
                // isEnabled and isClickable go through as the first two positional arguments.
                OutlinedTextFieldDefaults.containerBox(
                    isEnabled, isClickable, interactionSource, colors, null, 0.0f, 0.0f, composer, 12582912, 112
                )
                return
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The button is centred within the BoxScope passed as owner.
                val alignedModifier = (owner as BoxScope).align(modifier, center)
                val dimensionsLocal = DimensLocals.localDimensions
                // The corner radius comes from the Dimensions composition local, so the button
                // follows whatever dimensions the surrounding tree provides.
                val shape = Shapes.rounded((composer.consume(dimensionsLocal) as Dimensions).cornerRadius)
                // A clickable state disables the button: isEnabled true with isClickable true
                // gives false; only isEnabled true with isClickable false enables it.
                val enabled = isEnabled && !isClickable
                Buttons.button(
                    action as () -> Unit, alignedModifier, enabled, shape, null, null, null,
                    ButtonContent.label, composer, 805306368, 472
                )
                return
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Pricing package card: title row with an optional selection indicator.
                val corner = 18f
                val shape = Shapes.rounded(corner)
                // The default fill is the theme accent at 4% alpha; the checks below replace it,
                // and isCurrent wins over a disabled state.
                var background = ColorUtils.withAlpha(ThemeAccess.colors(composer).accent(), 0.04f)
                val innerPadding = 16f
                val outerPadding = 24f
                // Padding goes on before the clip, so the 24 start and end and 16 top margins stay
                // outside the rounded card.
                val cardModifier = ClipKt.clip(
                    PaddingKt.padding(modifier, outerPadding, innerPadding, outerPadding, 0.0f, 8), shape
                )
                val pkg = owner as PricingPackage
                // isCurrent is compared with true, so a null value counts as not current.
                if (pkg.isCurrent == true) {
                    background = AppColors.currentBackground
                } else if (!isEnabled) {
                    background = ColorUtils.neutral
                }
                val rectangle = RectangleShapes.rectangle
                // A rectangle is enough for the fill because the clip above already rounds the
                // corners.
                val backgroundModifier = BackgroundKt.background(cardModifier, background, rectangle)
                val borderWidth = 1f
                // Theme colors are read on only one branch, so the choice sits in its own
                // replaceable group to keep the composer's slots aligned when the branch taken
                // changes.
                composer.startReplaceableGroup(-585470305)
                // A current package gets the plain border even when enabled; otherwise enabled
                // cards get the accent and disabled ones the plain border.
                val borderColor = if (pkg.isCurrent == true) {
                    AppColors.border
                } else if (isEnabled) {
                    ThemeAccess.colors(composer).accent()
                } else {
                    AppColors.border
                }
                composer.endReplaceableGroup()
                val borderModifier = BackgroundKt.border(backgroundModifier, borderWidth, borderColor, shape)
                composer.startReplaceableGroup(-585469949)
                val clickModifier: Modifier
                if (isClickable) {
                    composer.startReplaceableGroup(-585469885)
                    val onClick = action as () -> Unit
                    // The click wrapper is rebuilt only when onClick differs from the last
                    // composition or nothing is stored yet, so recomposing with the same callback
                    // reuses the stored ClickLambda.
                    val callbackChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === Composers.empty) {
                        remembered = ClickLambda(onClick, 14)
                        composer.updateRememberedValue(remembered)
                    }
                    val rememberedClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    clickModifier = Clickables.clickable(modifier, null, false, rememberedClick, 15)
                } else {
                    // A card that is not clickable adds no click handling at all.
                    clickModifier = modifier
                }
                composer.endReplaceableGroup()
                // Order matters: the click modifier follows the border, and the 16 horizontal and
                // 18 vertical paddings come after it, so the padded area lies inside the clickable
                // area.
                val contentModifier = PaddingKt.padding(
                    borderModifier.then(clickModifier), innerPadding, corner, innerPadding, corner
                )

                // Column
                composer.startReplaceableGroup(-483455358)
                // Children are stacked top to bottom and aligned to the start.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeConstructor = NodeFactories.constructor
                val columnContent = LayoutKt.modifierMaterializerOf(contentModifier)
                // Checked once here and reused by the row and box nodes below.
                val validApplier = composer.applier is Applier
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                // A node is created on first composition and reused on later ones; the measure
                // policy and composition locals are then written onto it.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeFactories.setMeasurePolicy
                UiUpdaters.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeFactories.setCompositionLocals
                UiUpdaters.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeFactories.setCompositeKeyHash
                // The key hash is written only when inserting or when it differs from the stored
                // one, so unchanged recompositions skip the update.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                // Applies the card's modifier chain to the column node.
                columnContent.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The column's first child is a constraint-aware box whose content comes from a
                // case 2 PackageCardLambda over the package and isEnabled.
                PaddingKt.boxWithConstraints(
                    null, null, false,
                    ComposableLambdas.composableLambda(composer, -482488306, PackageCardLambda(pkg, isEnabled, 2)),
                    composer, 3072, 7
                )

                // Row
                val rowModifier = PaddingKt.padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                composer.startReplaceableGroup(693286680)
                // The row repeats the column's node steps with its own measure policy and
                // modifier.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, Alignments.top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowContent = LayoutKt.modifierMaterializerOf(rowModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                UiUpdaters.set(composer, rowPolicy, setMeasurePolicy)
                UiUpdaters.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                ComposeOutlines.materializeAndStartGroup(composer, rowContent, composer, 0, 2058660585)
                composer.startReplaceableGroup(1013635499)
                // The title uses the accent when enabled and the disabled text color otherwise.
                val textColor = if (isEnabled) ThemeAccess.colors(composer).accent() else AppColors.disabledText
                composer.endReplaceableGroup()
                val fontWeight = FontWeight.emphasis
                val fontSize = TextUnits.sp(14)
                val lineHeight = TextUnits.sp(22)
                // An end padding of 8 keeps the title apart from the indicator.
                val textModifier = PaddingKt.padding(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                }
                // A weight of 1 with fill makes the title take all the row width the indicator
                // leaves.
                val weightedModifier = textModifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                Widgets.text(
                    pkg.title, weightedModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null,
                    lineHeight, 0, false, 3, null, null, composer, 199680, 3078, 56272
                )
                composer.startReplaceableGroup(2043911778)
                // Only clickable cards get the 20-size indicator slot; it is a filled circle with
                // an icon when enabled and an empty box of the same size when not, so the title
                // width does not change with isEnabled.
                if (isClickable) {
                    // Selection indicator
                    val indicatorModifier = PaddingKt.padding(modifier, 0.0f, borderWidth, 0.0f, 0.0f, 13)
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxContent = LayoutKt.modifierMaterializerOf(indicatorModifier)
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    UiUpdaters.set(composer, boxPolicy, setMeasurePolicy)
                    UiUpdaters.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeOutlines.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    ComposeOutlines.materializeAndStartGroup(composer, boxContent, composer, 0, 2058660585)
                    if (isEnabled) {
                        composer.startReplaceableGroup(-873304088)
                        // A 20 square clipped to a circle and filled with the accent.
                        val checkModifier = BackgroundKt.background(
                            ClipKt.clip(SizeKt.size(modifier, 20f), Shapes.circle),
                            ThemeAccess.colors(composer).accent(),
                            rectangle
                        )
                        composer.startReplaceableGroup(733328855)
                        // Centres the icon inside the circle.
                        val checkPolicy = BoxLayouts.rememberBoxMeasurePolicy(center, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val checkHash = composer.compoundKeyHash
                        val checkLocals = composer.currentCompositionLocalMap
                        val checkContent = LayoutKt.modifierMaterializerOf(checkModifier)
                        if (!validApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        UiUpdaters.set(composer, checkPolicy, setMeasurePolicy)
                        UiUpdaters.set(composer, checkLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != checkHash) {
                            ComposeOutlines.updateCompositeKeyHash(checkHash, composer, checkHash, setKeyHash)
                        }
                        ComposeOutlines.materializeAndStartGroup(composer, checkContent, composer, 0, 2058660585)
                        // The icon is tinted with the theme's on-accent color.
                        Icons.icon(
                            PainterResources.painterResource(2131231161, composer), null, null,
                            ThemeAccess.colors(composer).onAccent(), composer, 56, 4
                        )
                        // Closes the check circle's groups and node.
                        ComposeOutlines.endGroups(composer, false, true, false, false)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-873303327)
                        BoxLayouts.box(SizeKt.size(modifier, 20f), composer, 6)
                        composer.endReplaceableGroup()
                    }
                    // Closes the indicator box.
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                }
                // These two calls and the final endReplaceableGroup close what the row and column
                // opened; moving or dropping any of them leaves the composer's group stack
                // unbalanced.
                ComposeOutlines.endGroups(composer, false, false, true, false)
                ComposeOutlines.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
                return
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // owner is the click action and action the content lambda; both flags pass
                // straight to optionButton.
                val onAction = owner as () -> Unit
                val content = action as Function3<*, *, *, *>
                Widgets.optionButton(null, onAction, isEnabled, isClickable, content, composer, 0, 1)
                return
            }
        }
    }
}
