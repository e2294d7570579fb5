/*
 * Sets the activity window's status bar colour and passes darkIcons to a Y0_2 controller. The
 * colour goes through colorTransform only when dark icons are requested and controller.a.v()
 * returns false.
 */
package app.ui

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import m2.Y0_2

class StatusBarColorSetter(private val view: View, private val darkIcons: Boolean, private val colorTransform: (Color) -> Color, packedColor: Long) : () -> Unit {
    /** The colour, packed in a long as compiled-form callers hand it over. */
    private val color = Color(packedColor.toULong())

    override fun invoke() {
        // Throws ClassCastException if the view's context is not an Activity.
        val window = (view.context as Activity).window
        val controller = Y0_2(view, window)
        controller.a(darkIcons)

        if (window != null) {
            val adjustedColor = if (darkIcons && !controller.a.v()) colorTransform(color) else color
            window.setStatusBarColor(adjustedColor.toArgb())
        }
    }
}
