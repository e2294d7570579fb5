// Stand-in for a minified back-press lambda of Stripe's address element under the name rb.b_2: kind 0 ends the address element with no result.
package rb

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class b_2(@JvmField val activity: AddressElementActivity, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        AddressElementActivity.c(activity).C.dismiss(null)
        activity.finish()
    }
}
