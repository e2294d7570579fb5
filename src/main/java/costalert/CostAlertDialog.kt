/*
 * Aliases the alert base and defines how the cost argument travels through a Bundle under the
 * "cost" key.
 */
package costalert

import android.os.Bundle
import androidx.navigation.NavArgs

/** The two-button alerts' base under the name the add-card cost alert imports. */
typealias CostAlertDialog = alert.BaseAlertDialog

/** The add-card cost alert's argument: the amount saving a card charges, as shown. */
data class CostAlertArgs(val cost: String) : NavArgs {
    fun toBundle() = Bundle().apply { putString("cost", cost) }

    companion object {
        /**
         * A bundle without "cost" makes requireNotNull throw an IllegalArgumentException carrying
         * "cost not set".
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CostAlertArgs(requireNotNull(bundle.getString("cost")) { "cost not set" })
    }
}
