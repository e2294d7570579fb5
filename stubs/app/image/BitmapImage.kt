// Stand-in for Compose's Android ImageBitmap (AndroidImageBitmap): a bitmap as Compose draws it.
package app.image

import android.graphics.Bitmap

class BitmapImage(@JvmField val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}
