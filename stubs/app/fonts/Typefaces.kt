// Stand-in for AndroidX core's ResourcesCompat.getFont under the name the code imports (app.fonts.Typefaces): the typeface of a font resource.
package app.fonts

import android.content.Context
import android.graphics.Typeface

object Typefaces {
    /**
     * Calls Resources.getFont directly, which needs API 26, unlike ResourcesCompat.getFont, which
     * also loads font resources on older versions.
     */
    @JvmStatic fun load(fontRes: Int, context: Context): Typeface? = context.resources.getFont(fontRes)
}
