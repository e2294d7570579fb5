/*
 * Renders ReserveRideAlert with the given composer and ignores the back stack entry and the int;
 * the single shared instance has arity 3.
 */
package app.reservation

import H0.m_2
import androidx.navigation.NavBackStackEntry as ButtonContent
import app.support2.ScreenHelpers
import kotlin.jvm.internal.Lambda

class TripleArgAction(arity: Int) : Lambda<Unit>(arity), Function3<ButtonContent, m_2, Int, Unit> {
    override fun invoke(buttonContent: ButtonContent, composer: m_2, value: Int) {
        ScreenHelpers.ReserveRideAlert(null, composer, 0, 1)
    }

    companion object {
        val instance = TripleArgAction(3)
    }
}
