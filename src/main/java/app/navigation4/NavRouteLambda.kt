/*
 * Navigation destination content that ignores its animation scope and back stack entry and only
 * shows ClassStoreContent.
 */
package app.navigation4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.taxi.store.ClassStoreContent

object NavRouteLambda {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ClassStoreContent()
    }
}
