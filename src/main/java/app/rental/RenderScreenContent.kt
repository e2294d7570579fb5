/*
 * Holds the arguments for one ScreenContent call and replays them when invoked as a composable, so
 * the content can be handed around as a value.
 */
package app.rental

import androidx.compose.runtime.Composable
import app.navigation.typecast.ScreenContent
import app.settings.StringResources

class RenderScreenContent(
    private val theme: StringResources,
    private val title: String,
    private val subtitle: String,
    private val body: String,
    private val caption: String,
    private val footer: String,
    private val scale: Float,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val selected: Boolean,
    private val count: Int,
    private val onClick: (Int) -> Unit,
    private val flagsA: Int,
    private val flagsB: Int
) {
    @Composable
    operator fun invoke() {
        // Only the first twelve constructor values reach ScreenContent; flagsA and flagsB are
        // stored but not passed on.
        ScreenContent(
            theme, title, subtitle, body, caption, footer, scale,
            enabled, visible, selected, count, onClick
        )
    }
}
