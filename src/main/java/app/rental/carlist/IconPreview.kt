/*
 * Draws the calendar drawable as an icon tinted with a theme palette colour, callable as
 * composable content.
 */
package app.rental.carlist

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.theme.AppColors
import app.maxmotion.gourban.app.R

/**
 *  Composable content that renders the calendar icon tinted with [AppColors.palette01].
 */
internal class IconPreview() {

    @Composable
    operator fun invoke() {
        // A null content description leaves the icon unlabelled for accessibility services.
        Icon(
            painterResource(R.drawable.ic_calendar_days_01),
            null,
            tint = Color(AppColors.palette01.toULong()))
    }
}
