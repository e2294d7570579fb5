package app.rental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * Small composable pieces for row content and leading icons.
 */
internal object IconComposable {

    /** Spacer filling the row. */
    val rowSpacer: @Composable RowScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth())
    }

    /** Profile icon; always uses the theme color, ignoring the one passed in. */
    val profilePhoto: @Composable (Color) -> Unit = { _ ->
        Icon(
            painter = painterResource(2131230937),
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp).size(16.dp),
            tint = Color(AppColors.palette12.toULong()),
        )
    }

    /** Icon tinted with the passed color. */
    val tintedIcon: @Composable (Color) -> Unit = { color ->
        Icon(
            painter = painterResource(2131231211),
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp).size(16.dp),
            tint = color,
        )
    }

    /** Another icon tinted with the passed color. */
    val alternateTintedIcon: @Composable (Color) -> Unit = { color ->
        Icon(
            painter = painterResource(2131232091),
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp).size(16.dp),
            tint = color,
        )
    }
}
