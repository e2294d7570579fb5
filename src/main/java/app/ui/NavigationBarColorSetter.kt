/*
 * Sets the activity window's navigation bar colour and the icon setting. It picks the window
 * controller class by API level and enforces contrast where the platform allows it. The colour
 * goes through colorTransform only in one case.
 */
package app.ui

import T6.Z4_2
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import m2.U0_2
import m2.V0_2
import m2.W0_2
import m2.X0_2

class NavigationBarColorSetter(private val view: View, private val darkIcons: Boolean, private val enforceContrast: Boolean, private val colorTransform: (Color) -> Color, packedColor: Long) : () -> Unit {
    /** The colour, packed in a long as compiled-form callers hand it over. */
    private val color = Color(packedColor.toULong())

    override fun invoke() {
        // Throws ClassCastException if the view's context is not an Activity.
        val window = (view.context as Activity).window
        // API 30 and up uses X0_2, 26–29 uses W0_2, 23–25 uses V0_2 and anything lower uses U0_2;
        // for example, API 28 gets W0_2.
        val controller: Z4_2 = if (Build.VERSION.SDK_INT >= 30) X0_2(window.insetsController, h9.b_2(view)).also { it.g = window } else if (Build.VERSION.SDK_INT >= 26) W0_2(window, h9.b_2(view)) else if (Build.VERSION.SDK_INT >= 23) V0_2(window, h9.b_2(view)) else U0_2(window, h9.b_2(view))
        controller.w(darkIcons)
        if (Build.VERSION.SDK_INT >= 29) {
            // setNavigationBarContrastEnforced exists only from API 29, hence the guard.
            window?.setNavigationBarContrastEnforced(enforceContrast)
        }

        if (window != null) {
            // The colour is transformed only when darkIcons is true and controller.u() returns
            // false; otherwise it is used as given.
            val adjustedColor = if (darkIcons && !controller.u()) colorTransform(color) else color
            window.setNavigationBarColor(adjustedColor.toArgb())
        }
    }
}
