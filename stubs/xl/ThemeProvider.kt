// Stand-in for the identity check SDK's theme: its icons by name, as plain placeholder shapes.
package xl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class ThemeProvider private constructor() {
    /** The icon [name] (iconMore, iconBack …): a placeholder of its own colour. */
    fun getDrawable(context: Context, name: String): Drawable =
        ColorDrawable(if (name == "iconBack") Color.rgb(47, 107, 255) else Color.rgb(138, 144, 160))

    companion object {
        val instance = ThemeProvider()
    }
}
