// Stand-in for Compose foundation's rememberOverscrollEffect under the minifier's name (app.ui.compose.Y_2.e): an effect whose modifier (a) adds nothing.
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Y_2 {
    class Effect {
        fun a(): Modifier = Modifier
    }

    /**
     * A new Effect is made on every composition rather than remembered, as
     * rememberOverscrollEffect's is.
     */
    @Composable
    @JvmStatic fun e(): Effect = Effect()
}
