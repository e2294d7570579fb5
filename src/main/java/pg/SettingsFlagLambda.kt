/*
 * Applies one navigation setting to an untyped argument chosen by variant. Variant 0 marks nav
 * options as single-top, 1 passes a layout scope and 2 to slideInFrom, and others pass it and 3 to
 * slideOutTo.
 */
package pg

import app.navigation.typecast.withMode as slideInFrom
import app.navigation.typecast.withModeAlt as slideOutTo
import androidx.navigation.NavOptionsBuilder as LoginFlags
import app.flow6.LayoutScope

class SettingsFlagLambda(private val variant: Int) : (Any) -> Any {

    override operator fun invoke(p1: Any): Any {
        return when (variant) {
            0 -> {
                (p1 as LoginFlags).launchSingleTop = true
                // Unit is returned because the function type requires a non-null Any result.
                Unit
            }
            1 -> slideInFrom(p1 as LayoutScope, 2)
            else -> slideOutTo(p1 as LayoutScope, 3)
        }
    }

    companion object {
        val setFlag = SettingsFlagLambda(0)
        val selectIndex = SettingsFlagLambda(1)
        val selectPackage = SettingsFlagLambda(2)
    }
}
