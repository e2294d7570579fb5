/*
 * Three-argument slot lambda that ignores its content and change flags and always draws the
 * language settings with the given composer; instance is the shared copy.
 */
package app.language

import H0.Composer
import P3.n_2
import R6.ComposeUtilsKt
import kotlin.jvm.internal.Lambda

class ContentSlotFunction(arity: Int) : Lambda<Unit>(arity), (n_2, Composer, Int) -> Unit {
    override fun invoke(buttonContent: n_2, composer: Composer, changed: Int) {
        ComposeUtilsKt.drawLanguageSettings(null, composer, 0, 1)
    }

    companion object {
        @JvmField
        val instance = ContentSlotFunction(3)
    }
}
