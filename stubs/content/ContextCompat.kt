// Stand-in for AndroidX core's ContextCompat (under the name the code imports): drawables by resource id.
package content

import android.content.Context
import android.graphics.drawable.Drawable

object ContextCompat {
    /** The drawable of [id] in the context's theme; an unknown id throws Resources.NotFoundException. */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)
}
