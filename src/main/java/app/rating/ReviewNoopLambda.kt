/*
 * Ignores the back stack entry and the incoming changed flags, and makes one fixed call with zero
 * flags.
 */
package app.rating

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry as ButtonContent

object ReviewNoopLambda : (ButtonContent, Composer, Int) -> Unit {
	override fun invoke(id: ButtonContent, composer: Composer, changed: Int) {
		Yd.E_2.d0(null, composer, 0, 1)
	}
}
