/*
 * Renders the loading content inside a column sized by variant. Primary fills all available space,
 * while secondary is a full-width strip 100 dp tall. The column content parameter does not affect
 * the result.
 */
package pg

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow6.ColumnContent
import ui.LoadingContent

class FillLayoutLambda(private val variant: Int) {

    @Composable
    operator fun invoke(p: ColumnContent) {
        when (variant) {
            0 -> Column(modifier = Modifier.fillMaxSize()) {
                LoadingContent()
            }
            else -> Column(modifier = Modifier.height(100.dp).fillMaxWidth()) {
                LoadingContent()
            }
        }
    }

    companion object {
        /**
         * Shared instances let callers reuse one lambda per variant instead of building new ones.
         */
        val primary = FillLayoutLambda(0)
        val secondary = FillLayoutLambda(1)
    }
}
