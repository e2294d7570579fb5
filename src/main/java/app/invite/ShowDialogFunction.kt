/*
 * Navigation content lambda that renders EditProfileScreen for any arguments it gets. The shared
 * INSTANCE means no new object is needed for each use.
 */
package app.invite

import androidx.compose.runtime.Composer
import app.support2.EditProfileScreen
import androidx.compose.animation.AnimatedContentScope as ContentScope
import androidx.navigation.NavBackStackEntry as ButtonContent

class ShowDialogFunction : Function4<ContentScope, ButtonContent, Composer, Int, Unit> {

    companion object {
        val INSTANCE = ShowDialogFunction()
    }

    override fun invoke(contentScope: ContentScope, buttonContent: ButtonContent, composer: Composer, flags: Int) {
        // Only the composer is passed on; the content scope, back-stack entry and flags are
        // ignored.
        EditProfileScreen(null, composer, 0, 1)
    }
}
