/*
 * Composable entry point that draws ZoneInfoScreen, which takes no arguments.
 */
package zoneinfo

import androidx.compose.runtime.Composable
import support.ZoneInfoScreen
import transition.ContentScope
import ui.ButtonContent

object ZoneInfoScreenComposable {
    @Composable
    operator fun invoke(modifier: ContentScope, darkPadding: ButtonContent) { ZoneInfoScreen() }
}
