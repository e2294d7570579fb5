// Stand-in for Material's Surface and Divider in compiled form under the minifier's name (S6.M_2): m is Surface (its
// content runs inside), e is Divider (draws nothing). Compose is a renderer here.
package S6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutNode

/**
 * Surface ignores shape, colors, border and elevation, so unlike Material's Surface it paints and
 * clips nothing around its content; Divider draws no line.
 */
object M_2 {
    /** Surface(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun m(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, border: Any?, elevation: Float, content: Any?,
                     composer: Composer, changed: Int, defaults: Int) =
        layoutNode(modifier ?: Modifier) { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) }

    /** Divider(modifier, color, thickness, startIndent, composer, changed, defaults). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun e(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {}

    /** Material's Snackbar of its data (i) and SnackbarHost of its state (l), each with a modifier and content: draw nothing here. */
    @JvmStatic fun i(data: app.flow7.S2_2?, modifier: androidx.compose.ui.Modifier?, content: Function3<*, *, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
    /** MaterialTheme(colors, typography, shapes, content): the content runs with the theme's locals. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun j(colors: androidx.compose.material.Colors, typography: androidx.compose.material.Typography, shapes: app.flow7.Q2_2, content: Any?,
                     composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material.LocalColors provides colors, androidx.compose.material.LocalTypography provides typography,
            app.flow7.R2_2.a provides shapes) { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) }
    /**
     * Shows nothing, unlike Material's SnackbarHost, which shows the state's current snackbar.
     */
    @JvmStatic fun l(state: app.flow7.b3_2?, modifier: androidx.compose.ui.Modifier?, content: Function3<*, *, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties, composer, changed, defaults): its title, text and buttons run in place. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun a(onDismissRequest: Nd.a_2<*>?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?, shape: Any?,
                     backgroundColor: Long, contentColor: Long, properties: Any?, composer: Composer, changed: Int, defaults: Int) {
        // Runs the slots in place and never calls onDismissRequest, where Material shows them in a
        // dialog window.
        for (slot in listOf(title, text, confirmButton, dismissButton)) (slot as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
}
