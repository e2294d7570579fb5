// Stand-in for a Stripe sheet screen body under the name widgets.ScreenComposables: the first commit lacks its content, it shows nothing.
package widgets

import androidx.compose.runtime.Composer

object ScreenComposables {
    @JvmStatic fun screen(content: topbar.TopBarContent, onAction: (Any?) -> Any?, composer: Composer, changed: Int) {}
}
