/*
 * A static bridge that forwards the title, the back callback and the Compose bookkeeping unchanged
 * to app.compose.AppTopBar.
 */
package appbar

import androidx.compose.runtime.Composer

/** The rental screens' top bar in compiled form (app.compose.AppTopBar: the title and a back button). */
object AppTopBars {
    @JvmStatic
    fun AppTopBar(title: String, onBack: () -> Unit, composer: Composer, changed: Int) = app.compose.AppTopBar(title, onBack, composer, changed)
}
