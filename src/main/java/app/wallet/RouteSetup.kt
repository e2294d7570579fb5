/*
 * Route content that ignores its scope and back stack entry and only draws the photo section
 * placeholder.
 */
package app.wallet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.support2.drawPhotoSectionPlaceholder

class RouteSetup {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        drawPhotoSectionPlaceholder()
    }
}
