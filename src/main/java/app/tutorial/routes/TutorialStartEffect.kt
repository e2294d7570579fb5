/*
 * Renders the tutorial start destination as a FadeInOutLabelLeft, shown while
 * ChatSessionState.isEnabled or ChatSupport.isReady is true. Its click handler is a
 * MultiActionLambda built from the current context and the value of
 * NavTransitions.LocalBackStackEntry.
 */
package app.tutorial.routes

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavTransitions
import app.support.ChatSessionState
import app.support.ChatSupport
import app.support2.FadeInOutLabelLeft
import app.ui4.MultiActionLambda

internal val TutorialStartEffect: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val context: Context = LocalContext.current
    val navController = NavTransitions.LocalBackStackEntry.current
    FadeInOutLabelLeft(
        visible = ChatSessionState.isEnabled || ChatSupport.isReady,
        onClick = MultiActionLambda(10, navController, context)
    )
}
