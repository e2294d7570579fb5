/*
 * Content lambda that ignores columnScope, buttonContent and changed and always renders
 * LoyaltyScreens.LoyaltyHost; INSTANCE is one stateless object that callers can share.
 */
package loyalty

import P3.n_2
import androidx.compose.runtime.Composer
import app.flow6.r_2
import unnamed.LoyaltyComposables as LoyaltyScreens

public class ScreenContentLambda : Function4<r_2, n_2, Composer, Int, Unit> {
    override fun invoke(columnScope: r_2, buttonContent: n_2, composer: Composer, changed: Int) {
        // Arguments: no modifier, changed flags 0, default mask 1
        LoyaltyScreens.LoyaltyHost(null, composer, 0, 1)
    }

    companion object {
        @JvmField
        val INSTANCE: ScreenContentLambda = ScreenContentLambda()
    }
}
