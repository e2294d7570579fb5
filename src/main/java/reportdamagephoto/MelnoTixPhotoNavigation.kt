/*
 * Supplies the options block for opening the photo step, so a repeated navigation reuses the top
 * entry instead of stacking another copy.
 */
package reportdamagephoto

import androidx.navigation.NavOptionsBuilder

/** How the report opens its photo step (written from its caller): single-top, as the report's own route. */
object MelnoTixPhotoNavigation {
    val navOptionsBlock: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
