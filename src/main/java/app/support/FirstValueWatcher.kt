/*
 * Collects non-null users and syncs them to Intercom: while ChatSessionState.chatStarted is false,
 * a user is registered by id and email, and every user then gets email, name, phone and
 * email-unsubscribe attributes.
 */
package app.support

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import tormevan.app.data.user.User
import kotlinx.coroutines.CoroutineScope

/**
 * Logs the user into Intercom once and updates the user's attributes on every value.
 */
suspend fun CoroutineScope.watchFirstValue(placeholder: StateFlow<User?>) {
    placeholder.filterNotNull().collect { user: User ->
        if (!ChatSessionState.chatStarted) {
            Intercom.client().loginIdentifiedUser(
                Registration.create()
                    .withUserId(user.userId.toString())
                    .withEmail(user.email),
            )
            // The flag lives outside this function, so later values, even with another user id,
            // skip the login and only update attributes.
            ChatSessionState.chatStarted = true
        }
        Intercom.client().updateUser(
            UserAttributes.Builder()
                .withEmail(user.email)
                .withName(user.name)
                .withPhone(user.phone)
                .withUnsubscribedFromEmails(!user.agreeMarketing)
                .build(),
        )
    }
}
