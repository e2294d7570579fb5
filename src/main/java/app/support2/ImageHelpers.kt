// The Compose version's image helpers (ComposeScreensKt2.toImageBitmap): a bitmap as Compose's image.
package app.support2

import android.graphics.Bitmap
import app.image.BitmapImage

/**
 * Hosts toImageBitmap, which wraps an Android Bitmap in a BitmapImage.
 */
object ImageHelpers {
    /**
     * JvmStatic lets Java callers reach it without INSTANCE.
     */
    @JvmStatic
    fun toImageBitmap(bitmap: Bitmap): BitmapImage = BitmapImage(bitmap)
}
