/*
 * Returns a value from an AddressElementActivity, with mode choosing which one. Mode 0 runs a
 * navigation step and returns Ad.x_2.a, mode 1 reads the contract args from the launching intent,
 * mode 2 returns activity.b, mode 3 returns the application, and any other mode returns
 * activity.d_4.value. Each call reads the activity again, so no value is kept between calls.
 */
package app.rider.ui2

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class ActivityArgsProvider(
    val activity: AddressElementActivity,
    val mode: Int,
) : kotlin.jvm.internal.l_2<Any?>(0),
    Nd.a_2<Any?> {

    /**
     * Mode 1 throws IllegalArgumentException when the intent has no extra under that key. Every
     * other mode casts activity.d_4.value to g_2, which throws if the value is null or of another
     * type.
     */
    fun args(): g_2 {
        val activity = this.activity
        when (mode) {
            1 -> {
                val parcelableExtra = activity.intent
                    .getParcelableExtra<g_2>("com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.extra_args")
                if (parcelableExtra == null) {
                    throw IllegalArgumentException("Required value was null.".toString())
                }
                return parcelableExtra
            }
            else -> {
                return activity.d_4.value as g_2
            }
        }
    }

    override fun invoke(): Any? {
        val activity = this.activity
        when (mode) {
            0 -> {
                // Reports q_2.a through the navigator's callback when its controller returns false from t().
                val navigator = AddressElementActivity.c(activity).C
                val navController = navigator.a
                if (navController != null && !navController.t()) {
                    val result = q_2.a
                    val onResult = navigator.b
                    if (onResult != null) {
                        onResult.invoke(result)
                    }
                }
                return Ad.x_2.a
            }
            1 -> return args()
            2 -> return activity.b
            3 -> return activity.application
            else -> return args()
        }
    }
}
