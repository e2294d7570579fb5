// Stand-in for a minified lambda of Stripe's address element under the name S3.j_2: hides the sheet (scope, sheet state, activity, kind) and ends the activity.
package S3

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class j_2(@JvmField val scope: Any?, @JvmField val state: Any?, @JvmField val activity: AddressElementActivity, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        AddressElementActivity.c(activity).C.dismiss(result)
        activity.finish()
    }
}
