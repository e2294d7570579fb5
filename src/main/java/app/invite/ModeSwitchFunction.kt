/*
 * Configuration lambda whose effect is fixed by its mode: mode 0 sets launchSingleTop on
 * navigation options, mode 1 applies the primary scope transition, and any other mode applies the
 * secondary one.
 */
package app.invite

import app.serial.LoginFlags
import app.flow6.LayoutScope
import app.navigation.typecast.ScopeTransitions

class ModeSwitchFunction(private val mode: Int) : Function1<Any?, Any?> {

    companion object {
        val MODE_FLAG = ModeSwitchFunction(0)
        val MODE_PRIMARY = ModeSwitchFunction(1)
        val MODE_SECONDARY = ModeSwitchFunction(2)

        // The share promo code route's options (written from their caller, PromoNavigationFunction).
        val sharePromoCodeOptions = MODE_FLAG
    }

    override fun invoke(target: Any?): Any? {
        return when (this.mode) {
            0 -> {
                // The cast throws ClassCastException if this mode is given anything but
                // LoginFlags, so each mode must get its matching receiver type.
                val flags = target as LoginFlags
                flags.launchSingleTop = true
                Unit
            }

            1 -> {
                val scope = target as LayoutScope
                ScopeTransitions.applyPrimary(scope, 2)
            }

            else -> {
                val scope = target as LayoutScope
                ScopeTransitions.applySecondary(scope, 3)
            }
        }
    }
}
