/*
 * Carries the dialog's single string argument to and from a Bundle under the key "message".
 * Reading a Bundle without that key throws IllegalArgumentException instead of giving a null
 * message.
 */
package st

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the user-not-found dialog: the server's [message]. */
data class LoginFailedUserNotFoundArgs(val message: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("message", message) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFailedUserNotFoundArgs =
            LoginFailedUserNotFoundArgs(
                bundle.getString("message") ?: throw IllegalArgumentException("Required argument \"message\" is missing")
            )
    }
}
