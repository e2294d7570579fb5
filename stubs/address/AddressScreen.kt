// Stand-in for Stripe address element's two screens (kind 0 input address, else autocomplete) as navigation destination content: a payment service's form, it shows nothing.
package address

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class AddressScreen(
    val activity: AddressElementActivity,
    val kind: Int,
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: Any?, composer: Composer, changed: Int) {}
}
