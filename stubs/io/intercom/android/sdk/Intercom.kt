// Stand-in for Intercom's Android SDK client (a support service): keeps the signed-in user, the attributes last sent and the bottom padding; it talks to no service.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    /** The user logged in last (null when logged out). */
    var registration: Registration? = null
        private set

    /** The attributes sent last. */
    var attributes: UserAttributes? = null
        private set

    var bottomPadding: Int = 0
        private set

    fun loginIdentifiedUser(registration: Registration) {
        this.registration = registration
    }

    fun updateUser(attributes: UserAttributes) {
        this.attributes = attributes
    }

    fun logout() {
        registration = null
        attributes = null
    }

    fun setBottomPadding(padding: Int) {
        bottomPadding = padding
    }

    /** Whether the messenger was asked to show (it shows nothing: no service). */
    var isMessengerShown: Boolean = false
        private set

    fun displayMessenger() {
        isMessengerShown = true
    }

    companion object {
        private var client: Intercom? = null

        /**
         * The application, apiKey and appId are ignored here, and later calls keep the first
         * client; Intercom's SDK uses the keys to reach its service.
         */
        fun initialize(application: Application, apiKey: String, appId: String) {
            if (client == null) client = Intercom()
        }

        /** The client; like the SDK's, it needs [initialize] first. */
        fun client(): Intercom = client ?: throw IllegalStateException("Intercom has not been initialized")
    }
}
