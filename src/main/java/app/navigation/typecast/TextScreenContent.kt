/*
 * Stacks up to five texts in a column; this overloads the package's other ScreenContent by
 * parameter list.
 */
package app.navigation.typecast

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.settings.StringResources

/**
 * A screen's texts (app.rental.RenderScreenContent): its title, subtitle, body, caption and footer,
 * each when not empty, while it is [visible].
 */
@Composable
fun ScreenContent(
    strings: StringResources, title: String, subtitle: String, body: String, caption: String, footer: String, scale: Float,
    enabled: Boolean, visible: Boolean, selected: Boolean, count: Int, onClick: (Int) -> Unit,
) {
    // A hidden screen draws nothing.
    if (visible) {
        Column {
            // Fixed order title, subtitle, body, caption, footer; empty ones are skipped, so
            // setting only title and footer gives two lines.
            for (text in listOf(title, subtitle, body, caption, footer)) if (text.isNotEmpty()) Text(text)
        }
    }
}
