/*
 * A shared composable body that draws nothing, exposed as a single instance for Java callers.
 */
package app.phoneconfirmation

import androidx.compose.runtime.Composer

/**
 * The content that PhoneVerifyDefaults keeps under its fixed key (written from that caller, which
 * shows nothing of it but its place): it adds nothing to the screen.
 */
class PhoneConfirmationScreenLambda private constructor() : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {}

    companion object {
        /**
         * The private constructor makes this the only instance.
         */
        @JvmField
        val instance = PhoneConfirmationScreenLambda()
    }
}
