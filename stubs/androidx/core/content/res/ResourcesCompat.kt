// Stand-in for AndroidX core's ResourcesCompat: getDrawable hands on to the resources' own.
package androidx.core.content.res

import android.content.res.Resources
import android.graphics.drawable.Drawable

object ResourcesCompat {
    @JvmStatic
    fun getDrawable(res: Resources, id: Int, theme: Resources.Theme?): Drawable? = res.getDrawable(id, theme)
}
