/*
 * Holds the arguments of a title composable call and replays them to D_2.h, setting the lowest bit
 * of changedFlags and passing defaultFlags untouched; the invoke flag is ignored.
 */
package app.navigation.routes

import H0.Composer
import H0.updateChangedFlags
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Lambda

class ComposableTitleFunction(
    val title: String,
    val subtitle: String,
    val iconRes: Int,
    val onClick: () -> Unit,
    val width: Float?,
    val testTag: String,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        D_2.h(title, subtitle, iconRes, onClick, width, testTag, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
