// Stand-in for Compose UI's compiled-form drawing modifiers under the names of the files that hold them: inert.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object DrawModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier = modifier
    /**
     * Returns the modifier unchanged, with no shadow or clip added as Compose would.
     */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Any?, defaults: Int): Modifier = modifier
}
