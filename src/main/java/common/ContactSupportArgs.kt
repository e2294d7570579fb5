/*
 * Reads the support screen's navigation arguments back out of a Bundle.
 */
package common

import android.os.Bundle

/**
 * The support screen's navigation arguments: the flow it is opened for ("TAXI", …), or null when
 * opened from the menu; the vehicle's name when the start-ride screen opens it.
 */
data class ContactSupportArgs(val type: String?, val vehicleName: String? = null) {
    companion object {
        /**
         * Reads the "type" and "vehicleName" keys. A missing key gives null, so an empty bundle
         * yields ContactSupportArgs(null, null).
         */
        @JvmStatic
        fun from(bundle: Bundle): ContactSupportArgs =
            ContactSupportArgs(bundle.getString("type"), bundle.getString("vehicleName"))
    }
}
