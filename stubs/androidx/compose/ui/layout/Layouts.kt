// Stand-in for Compose UI's layout: nothing is measured or placed; layout content runs so that it can show its texts.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface ContentScale {
    fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor
    companion object {
        /**
         * Every scale is FixedScale(1f), so the factor is always 1, while Compose's scales compute
         * it from the source and destination sizes.
         */
        val Crop: ContentScale = FixedScale(1f)
        val Fit: ContentScale = FixedScale(1f)
        val FillBounds: ContentScale = FixedScale(1f)
        val FillWidth: ContentScale = FixedScale(1f)
        val FillHeight: ContentScale = FixedScale(1f)
        val Inside: ContentScale = FixedScale(1f)
        val None: ContentScale = FixedScale(1f)
    }
}
data class FixedScale(val value: Float) : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size) = ScaleFactor(value, value)
}
data class ScaleFactor(val scaleX: Float, val scaleY: Float)
operator fun Size.times(scaleFactor: ScaleFactor): Size = Size(width * scaleFactor.scaleX, height * scaleFactor.scaleY)

interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean
}
/**
 * The rect sits at 0,0 with the node's size, while Compose offsets it by the node's position in
 * the window.
 */
fun LayoutCoordinates.boundsInWindow(): Rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
fun LayoutCoordinates.boundsInRoot(): Rect = boundsInWindow()
/**
 * These callbacks never run, while Compose calls them after layout.
 */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this
fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = this
fun Modifier.layoutId(layoutId: Any): Modifier = this

abstract class Placeable {
    open val width: Int = 0
    open val height: Int = 0
    open val measuredWidth: Int get() = width
    open val measuredHeight: Int get() = height
    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {}
        fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float = 0f) {}

        /** The placing calls in their compiled form (the scope first); an offset is packed x (high) and y (low). */
        companion object {
            @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
            @JvmStatic fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
            @JvmStatic fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeWithLayer(x, y) }
            @JvmStatic fun placeWithOffset(scope: PlacementScope, placeable: Placeable, offset: Long) =
                with(scope) { placeable.place((offset shr 32).toInt(), offset.toInt()) }
        }
    }
}
interface IntrinsicMeasurable {
    val parentData: Any?
    fun minIntrinsicWidth(height: Int): Int = 0
    fun maxIntrinsicWidth(height: Int): Int = 0
    fun minIntrinsicHeight(width: Int): Int = 0
    fun maxIntrinsicHeight(width: Int): Int = 0
}
interface Measurable : IntrinsicMeasurable { fun measure(constraints: Constraints): Placeable }
interface MeasureResult {
    val width: Int
    val height: Int
    fun placeChildren()
}
interface IntrinsicMeasureScope : Density { val layoutDirection: LayoutDirection }
interface MeasureScope : IntrinsicMeasureScope {
    /**
     * placementBlock never runs and placeChildren places nothing, while Compose runs the block at
     * placement.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int> = emptyMap(), placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult { override val width = width; override val height = height; override fun placeChildren() {} }
}
interface SubcomposeMeasureScope : MeasureScope { fun subcompose(slotId: Any?, content: @Composable () -> Unit): List<Measurable> }
fun interface MeasurePolicy { fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult }

/** The compiled-form layout content of a modifier: nothing to set up here. */
fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = { _, _, _ -> }
fun materializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = { _, _, _ -> }

/** Layout's compiled-form helpers under the name of the file that holds them. */
object LayoutKt {
    @JvmStatic fun modifierMaterializerOf(modifier: Modifier) = androidx.compose.ui.layout.modifierMaterializerOf(modifier)
    @JvmStatic fun materializerOf(modifier: Modifier) = androidx.compose.ui.layout.materializerOf(modifier)
}

/**
 * Content runs unmeasured and measurePolicy is never called, while Compose measures and places
 * through it.
 */
@Composable fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) = content()
@Composable fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {}
@Composable fun SubcomposeLayout(modifier: Modifier = Modifier, measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult) {}
