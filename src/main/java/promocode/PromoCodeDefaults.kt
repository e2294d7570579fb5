/*
 * Zero-argument factory. Kind 0 makes a new mutableStateOf("") on each call, and
 * PromoCodeViewModel uses it as the saved promo code's initial state. Kinds 1 to 3 return Unit.
 */
package promocode

import androidx.compose.runtime.mutableStateOf

class PromoCodeDefaults(
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> mutableStateOf("")
            else -> Unit
        }

    companion object {
        @JvmField val TEXT_DEFAULT = PromoCodeDefaults(0)

        @JvmField val ICON_DEFAULT = PromoCodeDefaults(1)

        @JvmField val ACTION_DEFAULT = PromoCodeDefaults(2)

        @JvmField val SPACING_DEFAULT = PromoCodeDefaults(3)
    }
}
