/*
 * Carries the SMS code screen's arguments to and from a Bundle. toBundle writes all five fields
 * under their own names; fromBundle reads them back and also accepts a serialized Country in place
 * of countryCode.
 */
package phone

import android.os.Bundle
import tormevan.app.data.Country

/**
 * Navigation arguments of the SMS code screen: the number the code was sent to ([countryCode] such
 * as "+1", and [phoneNumber]), the phone token of the code request ([phone]; null when no code has
 * been asked yet), the seconds before a new code may be asked ([visibleTime]) and whether the
 * verified number is to be attached to the signed-in user ([shouldAttachPhone]).
 */
data class PhoneConfirmationFragmentArgs(
    val countryCode: String,
    val phoneNumber: String,
    val phone: String? = null,
    val visibleTime: Int = 0,
    val shouldAttachPhone: Boolean = false,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("countryCode", countryCode)
        putString("phoneNumber", phoneNumber)
        // A null phone is still written, and getString gives it back as null.
        putString("phone", phone)
        putInt("visibleTime", visibleTime)
        putBoolean("shouldAttachPhone", shouldAttachPhone)
    }

    companion object {
        /** The country code may come as "countryCode" or as the chosen "country" (login passes that). */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneConfirmationFragmentArgs {
            // Set before any read, so the bundle can resolve the app's own classes, such as
            // Country.
            bundle.classLoader = PhoneConfirmationFragmentArgs::class.java.classLoader
            // countryCode wins when present; otherwise the Country's phoneCode is given exactly
            // one leading plus, so "44" and "+44" both give "+44"; with neither key, the call
            // throws.
            val countryCode = bundle.getString("countryCode")
                ?: (bundle.getSerializable("country") as Country?)?.let { "+" + it.phoneCode.removePrefix("+") }
                ?: throw IllegalArgumentException("Required argument \"countryCode\" is missing")
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Required argument \"phoneNumber\" is missing")
            // visibleTime and shouldAttachPhone fall back to 0 and false when absent, matching the
            // constructor's defaults.
            return PhoneConfirmationFragmentArgs(
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                phone = bundle.getString("phone"),
                visibleTime = bundle.getInt("visibleTime", 0),
                shouldAttachPhone = bundle.getBoolean("shouldAttachPhone", false),
            )
        }
    }
}
