/*
 * Lays out and draws a Painter as a Compose modifier node. measure passes the incoming constraints
 * through scaledConstraints, which either fills fixed or bounded constraints or derives a minimum
 * size from the painter's intrinsic size scaled by contentScale. The four intrinsic measurement
 * overrides reuse scaledConstraints and take the larger of its minimum and the child's own
 * intrinsic. draw scales and aligns the painter within the node's size, then draws the child
 * content on top. All properties are mutable vars read afresh on every measure and draw pass.
 */
package app.ui.painter

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * A [Modifier.Node] which paints [painter]. This element has the following behavior:
 * - Emits a draw command which draws [painter], scaled by [contentScale] and offset by [alignment] px.
 * - Fills the incoming layout constraints when they are fixed, or when they are bounded
 * and the intrinsic size of [painter] is not used. Otherwise the layout is sized from the
 * intrinsic size of [painter]; an infinite (unset) intrinsic width and/or height falls back
 * to the minimum constraints.
 */
internal class PainterModifier(
    var painter: Painter,
    var sizeToIntrinsics: Boolean,
    var alignment: Alignment,
    var contentScale: ContentScale,
    var alpha: Float,
    var colorFilter: ColorFilter?,
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    /**
     * True only when sizing to intrinsics is requested and the painter reports a specified
     * intrinsic size; otherwise layout ignores the painter's size.
     */
    fun hasIntrinsicSize(): Boolean {
        if (sizeToIntrinsics) {
            if (painter.intrinsicSize.isSpecified) {
                return true
            }
        }
        return false
    }

    /**
     * A width counts as finite only when the size is specified and the value is neither infinite
     * nor NaN; Size.Unspecified is rejected before its width is read.
     */
    fun hasFiniteWidth(size: Size): Boolean {
        if (size != Size.Unspecified) {
            val width = size.width
            if (!width.isInfinite()) {
                if (!width.isNaN()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same checks as hasFiniteWidth, applied to the height.
     */
    fun hasFiniteHeight(size: Size): Boolean {
        if (size != Size.Unspecified) {
            val height = size.height
            if (!height.isInfinite()) {
                if (!height.isNaN()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Example with ContentScale.Fit: constraints 0..200 by 0..200 and intrinsic 400x100 clamp to
     * 200x100, the Fit factor min(200/400, 100/100) = 0.5 gives 200x50, so the result has minimum
     * 200x50 and maximum 200x200.
     */
    fun scaledConstraints(constraints: Constraints): Constraints {
        val hasBoundedDimens = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val hasFixedDimens = constraints.hasFixedWidth && constraints.hasFixedHeight
        // Fill the incoming constraints when they are fixed, or when they are bounded
        // and the intrinsic size of the painter is not used
        if ((!hasIntrinsicSize() && hasBoundedDimens) || hasFixedDimens) {
            // Setting the minimums to the maximums forces the child to take the full available
            // size.
            return constraints.copy(
                minWidth = constraints.maxWidth,
                minHeight = constraints.maxHeight,
            )
        }
        val intrinsicSize = painter.intrinsicSize
        // Round the intrinsic size, falling back to the minimum constraints for an
        // infinite or unset dimension
        val intrinsicWidth =
            if (hasFiniteWidth(intrinsicSize))
                Math.round(intrinsicSize.width)
            else
                constraints.minWidth
        val intrinsicHeight =
            if (hasFiniteHeight(intrinsicSize))
                Math.round(intrinsicSize.height)
            else
                constraints.minHeight
        // constrainWidth and constrainHeight clamp into the min..max range, so an intrinsic width
        // of 400 under maxWidth 200 becomes 200.
        var scaledSize = Size(
            constraints.constrainWidth(intrinsicWidth).toFloat(),
            constraints.constrainHeight(intrinsicHeight).toFloat(),
        )
        if (hasIntrinsicSize()) {
            // Scale the painter's size into the constrained size using the content scale
            val srcSize = Size(
                if (!hasFiniteWidth(painter.intrinsicSize)) scaledSize.width else painter.intrinsicSize.width,
                if (!hasFiniteHeight(painter.intrinsicSize)) scaledSize.height else painter.intrinsicSize.height,
            )
            scaledSize =
                if (scaledSize.width == 0.0f || scaledSize.height == 0.0f)
                    Size.Zero
                else
                    srcSize * contentScale.computeScaleFactor(srcSize, scaledSize)
        }
        // Only the minimums change; the maximums stay as passed, and the rounded scaled size is
        // clamped back into range.
        return constraints.copy(
            minWidth = constraints.constrainWidth(Math.round(scaledSize.width)),
            minHeight = constraints.constrainHeight(Math.round(scaledSize.height)),
        )
    }

    /**
     * The painter is drawn before drawContent, so any child content appears above it.
     */
    override fun ContentDrawScope.draw() {
        val intrinsicSize = painter.intrinsicSize
        // Unset or infinite painter dimensions fall back to the node's drawn size.
        val srcSize = Size(
            if (hasFiniteWidth(intrinsicSize)) intrinsicSize.width else size.width,
            if (hasFiniteHeight(intrinsicSize)) intrinsicSize.height else size.height,
        )
        // Example: a 300x300 node and a 100x50 painter with Fit give factor 3 and a 300x150 scaled
        // size.
        val scaledSize =
            if (size.width != 0.0f && size.height != 0.0f)
                srcSize * contentScale.computeScaleFactor(srcSize, size)
            else
                Size.Zero
        // Offsets are computed on rounded integer sizes and follow the layout direction; centring
        // 300x150 in 300x300 gives an offset of (0, 75).
        val alignedPosition = alignment.align(
            IntSize(Math.round(scaledSize.width), Math.round(scaledSize.height)),
            IntSize(Math.round(size.width), Math.round(size.height)),
            layoutDirection,
        )
        val dx = alignedPosition.x.toFloat()
        val dy = alignedPosition.y.toFloat()
        // The translation wraps only the painter call, so drawContent runs at the untranslated
        // origin.
        translate(dx, dy) {
            with(painter) {
                draw(scaledSize, alpha, colorFilter)
            }
        }
        drawContent()
    }

    /**
     * Without intrinsic sizing the child's answer is returned as is; otherwise the result is at
     * least the width the painter would claim at this height.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        val max: Int
        if (hasIntrinsicSize()) {
            // Constraints(maxHeight = height) leaves the width unbounded, so scaledConstraints
            // skips the fill branch and sizes from the painter.
            val constraints = scaledConstraints(Constraints(maxHeight = height))
            val layoutWidth = measurable.minIntrinsicWidth(height)
            max = Math.max(constraints.minWidth, layoutWidth)
        } else {
            max = measurable.minIntrinsicWidth(height)
        }
        return max
    }

    /**
     * Mirrors minIntrinsicWidth but uses the child's maximum intrinsic width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        val max: Int
        if (hasIntrinsicSize()) {
            val constraints = scaledConstraints(Constraints(maxHeight = height))
            val layoutWidth = measurable.maxIntrinsicWidth(height)
            max = Math.max(constraints.minWidth, layoutWidth)
        } else {
            max = measurable.maxIntrinsicWidth(height)
        }
        return max
    }

    /**
     * The node takes exactly the child's measured size and places the child at the origin.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(scaledConstraints(constraints))
        return layout(placeable.width, placeable.height, emptyMap()) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Height counterpart of minIntrinsicWidth: only the width is bounded, so the painter's scaled
     * height sets the floor.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        val max: Int
        if (hasIntrinsicSize()) {
            val constraints = scaledConstraints(Constraints(maxWidth = width))
            val layoutHeight = measurable.minIntrinsicHeight(width)
            max = Math.max(constraints.minHeight, layoutHeight)
        } else {
            max = measurable.minIntrinsicHeight(width)
        }
        return max
    }

    /**
     * Mirrors minIntrinsicHeight but uses the child's maximum intrinsic height.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        val max: Int
        if (hasIntrinsicSize()) {
            val constraints = scaledConstraints(Constraints(maxWidth = width))
            val layoutHeight = measurable.maxIntrinsicHeight(width)
            max = Math.max(constraints.minHeight, layoutHeight)
        } else {
            max = measurable.maxIntrinsicHeight(width)
        }
        return max
    }

    override fun toString(): String {
        return "PainterModifier(painter=${painter}, sizeToIntrinsics=$sizeToIntrinsics, alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
