/*
 * A composable lambda that emits one Spacer with no size or other modifier, shared through a
 * single instance.
 */
package app.taxi.nav

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The taxi map's default content (TaxiMapDefaults): an empty spacer. Written from its caller: the
 * first commit lacks it.
 */
class SpacerContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Spacer(Modifier, composer, 0)
    }

    companion object {
        @JvmField val instance = SpacerContent()
    }
}
