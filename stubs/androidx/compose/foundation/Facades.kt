// Stand-in for Compose foundation's compiled-form functions under the names of the files that hold them (sizes in dp as floats).
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier

/**
 * Both give the modifier back unchanged, drawing nothing, unlike Compose's background and border.
 */
object BackgroundKt {
    @JvmStatic fun background(modifier: Modifier, color: Any?, shape: Any?): Modifier = modifier
    @JvmStatic fun border(modifier: Modifier, width: Any?, color: Any?, shape: Any?): Modifier = modifier
}

object FoundationModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Any?, shape: Any?): Modifier = modifier
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean, defaults: Int): Modifier = modifier
    @JvmStatic fun rememberScrollState(initial: Int, defaults: Int, composer: Composer): ScrollState = a_2.p(initial, defaults, composer)
}
