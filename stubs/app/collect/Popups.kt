// Stand-in for Compose UI's Popup under the names compiled-form code uses in app.collect: its position provider and its
// body (the popup's window, which draws nothing here).
package app.collect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface PositionProvider

class ScreenBodyContentLambda(
    private val modifier: Modifier,
    private val createDefaultProvider: Boolean,
    private val positionProvider: PositionProvider,
    private val isEnabled: Boolean,
) {
    @Composable fun Content() {}
}
