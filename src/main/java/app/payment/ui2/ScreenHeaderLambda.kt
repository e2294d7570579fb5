/*
 * Draws the primary button with a caption beneath it in one Column. The caption gets the same
 * label and processing flag as the button, so both reflect the same state.
 */
package app.payment.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.components.CaptionText

/**
 * Column with the primary button and a caption below it.
 */
class ScreenHeaderLambda(
    val enabled: Boolean,
    val processing: Boolean,
    val iconRes: Int,
    val tint: Color?,
    val label: String,
    val onClick: () -> Unit,
    val description: String,
    val messageRes: Int?
) {

    @Composable
    operator fun invoke(scope: Any?) {
        Column {
            // The button receives enabled, processing, icon, tint, label and onClick exactly as
            // captured.
            PrimaryButton(
                enabled,
                processing,
                iconRes,
                tint,
                label,
                onClick
            )
            // The caption colour follows the theme's onSurface, so it adapts to light and dark
            // surfaces.
            val textColor: Color = MaterialTheme.colors.onSurface
            // The caption takes messageRes, which may be null, together with the label. Its
            // accessibility description is set to description rather than the visible text.
            CaptionText(
                messageRes,
                label,
                textColor,
                Modifier
                    .padding(start = 6.dp, top = 4.dp, end = 6.dp)
                    .semantics { contentDescription = description },
                processing
            )
        }
    }

}
