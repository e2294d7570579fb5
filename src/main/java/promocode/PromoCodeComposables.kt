/*
 * Composable content lambda whose kind picks what it draws. Kind 0 draws an Image for the resource
 * id resolved through k_2.r, and any other kind draws PromoCodeScreenContent with fixed arguments
 * taken from PromoCodeDefaults and PromoRouteFunction. Both branches first test the changed flags
 * in p1 and the composer's skipping state, and return early without drawing when both allow it.
 */
package promocode

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import app.resources.LocalizedStrings
import kotlin.jvm.internal.k_2

class PromoCodeComposables(
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        when (kind) {
            0 -> {
                // Skip when nothing changed since the last composition.
                if ((p1 and 0xb) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                Image(
                    k_2.r(2131231219, p0),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    p0,
                    56,
                    124,
                )
            }

            else -> {
                // This is the same skip test as the image branch; when it holds, skipToGroupEnd
                // keeps the content from the last composition.
                if ((p1 and 0xb) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // The text key "promoCode" and the route, icon, action and spacing arguments are
                // constants here, so every instance of this kind passes identical content.
                PromoCodeScreenContent(
                    LocalizedStrings.DEFAULT,
                    "promoCode",
                    PromoRouteFunction.ACTIVATION_ROUTE,
                    PromoCodeDefaults.ICON_DEFAULT,
                    false,
                    PromoCodeDefaults.ACTION_DEFAULT,
                    PromoCodeDefaults.SPACING_DEFAULT,
                    p0,
                    1797560,
                )
            }
        }
    }

    companion object {
        /**
         * Only kind 0 has a shared instance; any other kind needs a new PromoCodeComposables.
         */
        @JvmField val IMAGE_CONTENT = PromoCodeComposables(0)
    }
}
