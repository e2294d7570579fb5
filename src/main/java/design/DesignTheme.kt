/*
 * Supplies the status label's two colours as Compose state: by default, the app's primary colour
 * behind a fixed content colour. DesignLocals hands a default theme down the composition.
 */
package design

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * The design's colours that the ride screen's status label reads (unnamed.RideComposableLambda):
 * its background and its content, as boxed colours (Z0.r_2). Written from that caller: the first
 * commit lacks it.
 */
class DesignTheme(
    @JvmField val labelBackground: State<Z0.r_2> = mutableStateOf(Z0.r_2(app.ui.theme.AppColors.getPrimaryColor())),
    @JvmField val labelContent: State<Z0.r_2> = mutableStateOf(Z0.r_2(0xFFFFFFFFL shl 32)),
)

/** The composition locals of the design. */
object DesignLocals {
    /**
     * A static local: readers aren't tracked, so providing a different theme recomposes the whole
     * subtree below it.
     */
    @JvmField val theme = androidx.compose.runtime.staticCompositionLocalOf { DesignTheme() }
}
