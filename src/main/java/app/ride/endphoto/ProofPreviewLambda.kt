/*
 * Renders drawRatingStars with the page count, current index, maximum and selection callback fixed
 * at construction; nothing is computed or checked here.
 */
package app.ride.endphoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.support2.drawRatingStars

class ProofPreviewLambda(
    val pageCount: Int,
    val current: Int,
    val maxCount: Int,
    val onSelect: Function1<Any?, Unit>,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        drawRatingStars(pageCount, current, maxCount, onSelect)
    }
}
