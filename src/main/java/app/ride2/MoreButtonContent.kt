/*
 * Draws a centered icon above a one-line "more" label inside a Box; the label text comes from the
 * given StringResources, and both use the theme content colour.
 */
package app.ride2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.StringResources
import theme.LocalColorScheme

public class MoreButtonContent(
    private val variant: StringResources,
    private val label: Int
) {
    @Composable
    public operator fun invoke(scope: BoxScope) {
        // Both branches render the same content, so label has no effect on the output.
        when (label) {
            0 -> scope.renderMore(variant)
            else -> scope.renderMore(variant)
        }
    }
}

@Composable
private fun BoxScope.renderMore(variant: StringResources) {
    // Modifier.align comes from the BoxScope receiver, which is why renderMore is an extension on
    // it.
    Column(
        modifier = Modifier.align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(2131231425),
            contentDescription = null,
            tint = LocalColorScheme.current.content
        )
        // Keyed on variant, so the string lookup reruns only when a different StringResources is
        // passed.
        val more = remember(variant) { variant.getString("more") }
        Text(
            text = more,
            modifier = Modifier.padding(top = 5.dp),
            color = LocalColorScheme.current.content,
            fontSize = 12.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 16.sp,
            maxLines = 1
        )
    }
}
