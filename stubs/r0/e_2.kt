// Stand-in for a minified content lambda of Stripe's address element under the name r0.e_2: its bottom sheet (sheet state, activity, nav controller, kind); the sheet's address form is Stripe's and is not drawn.
package r0

import androidx.compose.runtime.Composer

class e_2(@JvmField val state: Any?, @JvmField val activity: Any?, @JvmField val navController: Any?, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        R6.N0_2.b(state as sa.r_2?, null, null, { _: Composer, _: Int -> }, composer, 0, 0)
    }
}
