/*
 * Composable that draws the forward-arrow drawable with no content description, so accessibility
 * services treat it as decorative.
 */
package app.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import app.maxmotion.gourban.app.R
import androidx.compose.ui.res.painterResource

internal val DateRangeArrowIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_arrow_forward),
        contentDescription = null
    )
}
