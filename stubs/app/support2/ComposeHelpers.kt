// Stand-in for a shrinker-merged facade under the name app.support2.ComposeHelpers: the themed text and the screen container
// in compiled form (composer, changed bits, defaults), each handing on to the first commit's composable (ComposeHelpers.kt).
package app.support2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeHelpers {
    @JvmStatic fun ThemedText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ThemedText(text, modifier ?: Modifier)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ScreenContainer(text: String, active: Boolean, onClick: Function0<*>, modifier: Modifier?, showIndicator: Boolean, locked: Boolean,
                                   composer: Composer, changed: Int, defaults: Int) =
        ScreenContainer(text, active, { onClick.invoke() }, modifier ?: Modifier, showIndicator, locked)
}
