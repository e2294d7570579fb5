// Stand-in for Compose foundation's layouts (Box, Row, Column and their modifiers): nothing is measured; content runs in order, and a layout that takes a click is a control.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Layouts that measure and place nothing. Box, Row, Column, BoxWithConstraints and FlowRow pass
 * only their modifier to layoutNode and run their content once, in a shared scope object. Every
 * size, padding, offset and inset modifier returns its receiver unchanged, where Compose would
 * size and place children by these values.
 */
@RequiresOptIn annotation class ExperimentalLayoutApi

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}
object BoxScopeInstance : BoxScope
interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
    fun Modifier.alignByBaseline(): Modifier = this
    /** weight(modifier, weight, fill) as compiled-form code calls it. */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier
}
object RowScopeInstance : RowScope
interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}
object ColumnScopeInstance : ColumnScope
interface FlowRowScope : RowScope
interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp
}
/** A box's constraints: the screen's size in dp, as nothing is measured here. */
open class BoxWithConstraintsScopeImpl(override val constraints: Constraints = Constraints()) : BoxWithConstraintsScope {
    override val minWidth: Dp get() = 0.dp
    override val maxWidth: Dp get() = screen().let { Dp(it.widthPixels / it.density) }
    override val minHeight: Dp get() = 0.dp
    override val maxHeight: Dp get() = screen().let { Dp(it.heightPixels / it.density) }
    private fun screen() = android.content.res.Resources.getSystem().displayMetrics
}

/**
 * contentAlignment and propagateMinConstraints are ignored; Compose uses them to place and
 * constrain children.
 */
@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false, content: @Composable BoxScope.() -> Unit) =
    layoutNode(modifier) { BoxScopeInstance.content() }
@Composable fun Box(modifier: Modifier) = layoutNode(modifier) {}
@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) =
    layoutNode(modifier) { RowScopeInstance.content() }
@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top, horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) =
    layoutNode(modifier) { ColumnScopeInstance.content() }
/**
 * Content sees empty Constraints, not the ones the parent passes as in Compose.
 */
@Composable
fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false, content: @Composable BoxWithConstraintsScope.() -> Unit) =
    layoutNode(modifier) { c_2(null, Constraints()).content() }
/**
 * maxItemsInEachRow and both arrangements are ignored, so no line breaking happens.
 */
@Composable
fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalArrangement: Arrangement.Vertical = Arrangement.Top, maxItemsInEachRow: Int = Int.MAX_VALUE, content: @Composable FlowRowScope.() -> Unit) =
    layoutNode(modifier) { object : FlowRowScope {}.content() }
/**
 * Emits no node, unlike Compose's Spacer, which adds an empty layout.
 */
@Composable fun Spacer(modifier: Modifier) {}
fun Spacer(modifier: Modifier, composer: Composer, changed: Int = 0) {}

/**
 * Every arrangement keeps only a spacing, which is 0 except for spacedBy. So Center, SpaceBetween,
 * SpaceAround and SpaceEvenly place nothing differently from Start, and spacedBy drops its
 * alignment.
 */
object Arrangement {
    interface Horizontal { val spacing: Dp get() = 0.dp }
    interface Vertical { val spacing: Dp get() = 0.dp }
    interface HorizontalOrVertical : Horizontal, Vertical { override val spacing: Dp get() = 0.dp }
    private class Spaced(override val spacing: Dp) : HorizontalOrVertical
    val Start: Horizontal = Spaced(0.dp)
    val End: Horizontal = Spaced(0.dp)
    val Top: Vertical = Spaced(0.dp)
    val Bottom: Vertical = Spaced(0.dp)
    val Center: HorizontalOrVertical = Spaced(0.dp)
    val SpaceBetween: HorizontalOrVertical = Spaced(0.dp)
    val SpaceAround: HorizontalOrVertical = Spaced(0.dp)
    val SpaceEvenly: HorizontalOrVertical = Spaced(0.dp)
    fun spacedBy(space: Dp): HorizontalOrVertical = Spaced(space)
    /** spacedBy in compiled form: the space as a plain float (dp). */
    fun spacedBy(space: Float): HorizontalOrVertical = Spaced(Dp(space))
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Spaced(space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Spaced(space)
}

interface PaddingValues {
    fun calculateTopPadding(): Dp
    fun calculateBottomPadding(): Dp
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
}
private class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateTopPadding() = top
    override fun calculateBottomPadding() = bottom
    /**
     * Layout direction is ignored, so left is always start, where Compose swaps start and end for
     * right-to-left.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = start
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = end
}
fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues = PaddingValuesImpl(start, top, end, bottom)
fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp = calculateLeftPadding(layoutDirection)
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp = calculateRightPadding(layoutDirection)

enum class IntrinsicSize { Min, Max }

/** The system bars and keyboard insets: none here. */
interface WindowInsets {
    fun getTop(density: Density): Int = 0
    fun getBottom(density: Density): Int = 0
    fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = 0
    fun getRight(density: Density, layoutDirection: LayoutDirection): Int = 0
    companion object
}
private object NoInsets : WindowInsets
val WindowInsets.Companion.statusBars: WindowInsets get() = NoInsets
val WindowInsets.Companion.navigationBars: WindowInsets get() = NoInsets
val WindowInsets.Companion.ime: WindowInsets get() = NoInsets
val WindowInsets.Companion.systemBars: WindowInsets get() = NoInsets
fun WindowInsets.asPaddingValues(density: Density): PaddingValues = PaddingValues(0.dp)

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.absolutePadding(left: Dp = 0.dp, top: Dp = 0.dp, right: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this
fun Modifier.requiredSize(size: Dp): Modifier = this
fun Modifier.requiredHeight(height: Dp): Modifier = this
fun Modifier.requiredWidth(width: Dp): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier = this
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = this
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = this
fun Modifier.offset(offset: Density.() -> androidx.compose.ui.unit.IntOffset): Modifier = this
fun Modifier.imePadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.safeDrawingPadding(): Modifier = this
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this
fun Modifier.windowInsetsBottomHeight(insets: WindowInsets): Modifier = this
fun Modifier.windowInsetsTopHeight(insets: WindowInsets): Modifier = this

/** The measure policies that compiled-form layout code asks for: nothing is measured here. */
internal object NoMeasure : MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Constraints) = layout(0, 0) {}
}
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int = 0): MeasurePolicy = NoMeasure
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int = 0): MeasurePolicy = NoMeasure
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int = 0): MeasurePolicy = NoMeasure

class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
open class FillElement(val direction: Int, val fraction: Float) : Modifier.Element
class VerticalAlignElement(val alignment: Alignment.Vertical) : Modifier.Element {
    /** Without an alignment, as app.support2.UiComponentsKt builds it: centred vertically, as a row's align(CenterVertically). */
    constructor() : this(Alignment.CenterVertically)
}
