/*
 * Holds the arguments of PromoCodeContent or PromoCodeContentAlt so they can be called again with
 * a fresh composer. Kind 0 calls PromoCodeContent and any other kind calls PromoCodeContentAlt.
 * Both receive the same two strings, the two callbacks and the composer given to invoke.
 */
package promocode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PromoCodeContentWrapper(
    private val viewModel: String,
    private val homeViewModel: String,
    private val mainViewModel: Function1<String, Unit>,
    private val settingsViewModel: Function0<Unit>,
    private val bookingDetailsViewModel: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ): Unit {
        when (kind) {
            // bookingDetailsViewModel carries the caller's changed flags, and "or 1" sets bit 0
            // before updateChangedFlags. The other branch does the same, so the two kinds differ
            // only in which composable they call.
            0 ->
                PromoCodeContent(
                    viewModel = viewModel,
                    homeViewModel = homeViewModel,
                    mainViewModel = mainViewModel,
                    settingsViewModel = settingsViewModel,
                    drawerViewModel = p1,
                    bookmarksViewModel = updateChangedFlags(bookingDetailsViewModel or 1),
                )

            else ->
                PromoCodeContentAlt(
                    viewModel = viewModel,
                    homeViewModel = homeViewModel,
                    mainViewModel = mainViewModel,
                    settingsViewModel = settingsViewModel,
                    drawerViewModel = p1,
                    bookmarksViewModel = updateChangedFlags(bookingDetailsViewModel or 1),
                )
        }
    }
}
