/*
 * Packs and unpacks the API error dialog's single string argument and builds the navigation action
 * that opens the dialog; toBundle feeds the action's arguments, and fromBundle reverses it.
 */
package ht

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R

/** Navigation arguments of the API error dialog: the server's [errorMessage]. */
data class ApiErrorArgs(val errorMessage: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("errorMessage", errorMessage) }

    /** The move that opens the API error dialog with these arguments. */
    fun directions(): NavDirections = object : NavDirections {
        override val actionId: Int get() = R.id.action_global_apiErrorDialog
        // A fresh Bundle is built on every read of arguments.
        override val arguments: Bundle get() = toBundle()
    }

    companion object {
        /**
         * Throws IllegalArgumentException when the key is absent or holds null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApiErrorArgs =
            ApiErrorArgs(
                bundle.getString("errorMessage") ?: throw IllegalArgumentException("Required argument \"errorMessage\" is missing")
            )
    }
}
