/*
 * Draws one how-to entry: a small rent icon on a tinted circle, followed by a bold single-line
 * label. The kind only picks the string key, which is then looked up through the stored
 * StringResources. Tint colours both the circle and the label text, while color recolours the icon
 * itself.
 */
package app.rental

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import app.settings.StringResources
import app.maxmotion.gourban.app.R

class HowToSectionComposable(
    private val kind: Int,
    private val tint: Color,
    private val color: Color,
    private val textStyle: StringResources,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // The templates join literal pieces, so kind 0 asks for the key how.to.rent and any
            // other kind for how.to.ride.
            0 -> drawHowTo("${"how"}.to.${"rent"}")
            else -> drawHowTo("${"how"}.${"to"}.${"ride"}")
        }
    }

    @Composable
    private fun drawHowTo(key: String) {
        // SrcIn keeps the icon's shape and fills it with color, and the null content description
        // leaves the icon undescribed.
        Image(
            painterResource(R.drawable.ic_rent),
            null,
            Modifier
                .size(13.dp)
                .background(tint, CircleShape),
            colorFilter = ColorFilter.tint(color, BlendMode.SrcIn)
        )
        Text(
            textStyle.getString(key),
            Modifier.padding(start = 5.dp),
            tint,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 26.sp,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
