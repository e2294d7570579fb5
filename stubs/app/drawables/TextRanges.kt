// Stand-in for AndroidX DrawableCompat.wrap under the name app.drawables.TextRanges.wrap: from API 23 the drawable itself.
package app.drawables

import android.graphics.drawable.Drawable

object TextRanges {
    @JvmStatic fun wrap(drawable: Drawable): Drawable = drawable
}
