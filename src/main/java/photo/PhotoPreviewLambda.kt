/*
 * Navigation destination content that ignores its scope, back stack entry and change mask. It
 * always calls ProfileScreen with a null first argument, change mask 0 and a final 1. The
 * companion keeps one shared instance.
 */
package photo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.support2.ProfileScreen

internal class PhotoPreviewLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        ProfileScreen(null, composer, 0, 1)
    }

    companion object {
        @JvmField internal val instance: PhotoPreviewLambda = PhotoPreviewLambda()
    }
}
