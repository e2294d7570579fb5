// Stand-in for Compose UI's drawing modifiers: inert.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

fun Modifier.alpha(alpha: Float): Modifier = this
fun Modifier.clip(shape: Shape): Modifier = this
fun Modifier.clipToBounds(): Modifier = this
fun Modifier.scale(scale: Float): Modifier = this
fun Modifier.rotate(degrees: Float): Modifier = this
fun Modifier.shadow(elevation: Dp, shape: Shape = RectangleShape, clip: Boolean = false): Modifier = this
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this
fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = this
fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier = this
fun Modifier.paint(painter: Any?, sizeToIntrinsics: Boolean = true): Modifier = this
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this

class DrawResult internal constructor(val block: ContentDrawScope.() -> Unit)
class CacheDrawScope(override val density: Float = 1f, override val fontScale: Float = 1f) : Density {
    /**
     * In this stub this is always Size.Zero; in Compose it is the size of the drawing area.
     */
    val size: Size get() = Size.Zero
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    /**
     * In this stub the block is dropped, so nothing is drawn behind the content, unlike Compose.
     */
    fun onDrawBehind(block: DrawScope.() -> Unit): DrawResult = DrawResult { }
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
}

/** The compiled-form clip under the name of the file that holds it. */
object ClipKt { @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier }
