/*
 * Holds the icon kind, title and enabled flag so that IconMessageRow can be emitted later through
 * a no-argument composable call.
 */
package app.taxi.nav

import androidx.compose.runtime.Composable
import app.support2.ScreenHelpers.IconMessageRow

class ContentBlockInvoker(



    private val kind : Int,
    private val title : String,
    private val enabled : Boolean,



) {

    @Composable
    operator fun invoke() {
        IconMessageRow(kind, title, enabled)
    }
}
