/*
 * One fixed 24 dp inset; it is independent of Dimens.bottomPadding.
 */
package app.navigation2

import androidx.compose.ui.unit.dp

/** The space the Compose version's screens keep above the navigation bar under a bottom button. */
object NavigationBarDefaults {
    val BottomInset = 24.dp
}
