/*
 * Composable icon slot chosen by kind and tinted with the caller's color; the companion holds one
 * shared instance for each of kinds 0, 1 and 2, and kinds 1 and 2 draw the same dashed slashed-eye
 * icon.
 */
package app.ride2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.maxmotion.gourban.app.R

class IconLambda(
    private val kind: Int,
) {

    @Composable
    operator fun invoke(color: Color) {
        when (kind) {
            0 -> {
                val painter = painterResource(R.drawable.ic_rider_compact_black)
                // Only the compact rider icon gets 14 dp of end padding; the other kinds are drawn
                // at their default bounds.
                val modifier = Modifier.padding(end = 14.dp)
                // A null content description marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier,
                    tint = color
                )
            }

            1 -> {
                val painter = painterResource(R.drawable.ic_slash_eye_dashed)
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = color
                )
            }

            else -> {
                val painter = painterResource(R.drawable.ic_slash_eye_dashed)
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = color
                )
            }
        }
    }

    companion object {
        val firstIcon = IconLambda(kind = 0)

        val secondIcon = IconLambda(kind = 1)

        val thirdIcon = IconLambda(kind = 2)
    }
}
