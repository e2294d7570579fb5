// Stand-in for AndroidX Core's ImageViewCompat (an .aar): an image view's tint.
package androidx.core.widget

import android.content.res.ColorStateList
import android.widget.ImageView

object ImageViewCompat {
    @JvmStatic
    fun setImageTintList(view: ImageView, tint: ColorStateList?) {
        view.imageTintList = tint
    }
}
