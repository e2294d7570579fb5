// Stand-in for AndroidX DrawableCompat's tint setters under the name app.tint.DrawableTint.
package app.tint

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

object DrawableTint {
    @JvmStatic fun setTintList(drawable: Drawable, tint: ColorStateList?) = drawable.setTintList(tint)
    @JvmStatic fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) = drawable.setTintMode(mode)
}
