package app.support

import app.flows.ReadOnlyStateFlow
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlin.jvm.internal.D_2
import tormevan.rider.data.user.User
import app.navigation.typecast.CoroutineScope

/**
 * Logs the user into Intercom once and updates the user's attributes on every value.
 */
suspend fun CoroutineScope.watchFirstValue(placeholder: ReadOnlyStateFlow) {
    D_2.a0(D_2.j0(placeholder)) { user: User ->
        if (!ChatSessionState.chatStarted) {
            // Login happens only while the shared flag is false, so only the first value after
            // startup logs in.
            Intercom.client().loginIdentifiedUser(
                Registration.create()
                    .withUserId(user.id.toString())
                    .withEmail(user.email),
            )
            // The flag is set after login, so a later value that reaches this point skips login
            // and only updates attributes.
            ChatSessionState.chatStarted = true
        }
        // This update runs on every value, including the one that just triggered login.
        Intercom.client().updateUser(
            UserAttributes.Builder()
                .withEmail(user.email)
                .withName(user.name)
                .withPhone(user.phone)
                .withUnsubscribedFromEmails(!user.emailsSubscribed)
                .build(),
        )
    }
}
