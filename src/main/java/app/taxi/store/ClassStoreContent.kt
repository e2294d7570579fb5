package app.taxi.store

import androidx.compose.runtime.Composable

/**
 * The content of the Compose version's taxi class store route (written from its only caller,
 * app.navigation4.NavRouteLambda, which shows nothing of it but its place): the first commit holds
 * no more of it, so it adds nothing to the screen.
 */
@Composable
fun ClassStoreContent() {
}
