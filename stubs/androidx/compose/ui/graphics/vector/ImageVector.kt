// Stand-in for Compose UI's vector images: an image vector is its name, nothing is drawn.
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class ImageVector(val name: String) {
    companion object {
        /**
         * Loads nothing, unlike Compose, which parses the vector drawable.
         */
        @Composable fun vectorResource(id: Int): ImageVector = ImageVector("vector $id")
    }
}
class VectorPainter(val image: ImageVector) : Painter()
@Composable fun rememberVectorPainter(image: ImageVector): VectorPainter = VectorPainter(image)
