/*
 * Starts the identity check with an access token fetched from the app server, in two forms: one
 * wired to the required-verification dialog's action, and one called directly. Both fetch through
 * IdentityApi.of on the activity and hand a non-null token to SNSAppActivity.start.
 */
package ot

import android.app.Activity
import com.ixrevan.sns.presentation.SNSAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.features.dialog.identityverification.BindingCallback
import tormevan.app.features.dialog.identityverification.DialogCallback
import tormevan.app.features.dialog.identityverification.IdentityVerificationRequiredViewModel

/** The verification a ride or rental asked for: the id it named, or null to verify the rider as such. */
data class VerificationParams(val userVerificationId: String?)

/**
 * Sets up the dialog's action: pressing it asks the app server for an access token of the identity
 * check (for [VerificationParams.userVerificationId]), starts the identity check with it (a reply
 * without a token starts nothing) over
 * [activity], and then lets the dialog close. The request runs in [scope]; a failed one leaves the
 * dialog open with the view model's retry.
 */
fun IdentityVerificationRequiredViewModel.runVerification(
    scope: CoroutineScope,
    activity: Activity,
    binding: BindingCallback,
    dialog: DialogCallback,
) {
    binding.onAction {
        // Each press launches its own request in scope; nothing here waits for or blocks an
        // earlier one.
        scope.launch {
            safeApiCall(
                { IdentityApi.of(activity).verificationToken(verificationParams.userVerificationId) },
                { token ->
                    token.token?.let { SNSAppActivity.start(activity, it) }
                    // Runs after the start, and also when the reply carried no token, so the
                    // dialog is told its action is done either way.
                    dialog.onActionDone()
                },
                { false },
            )
        }
    }
}

/**
 * Starts the identity check for [userVerificationId] over [activity] (the Compose version's
 * id-verification-required screen): asks the app server for an access token of the check and starts
 * it with the token; a reply without a token, or a failed request, starts nothing. The request runs
 * in [scope].
 */
fun startIdentityCheck(scope: CoroutineScope, activity: Activity, userVerificationId: String?) {
    scope.launch {
        // runCatching turns any thrown failure into null, so a failed request ends silently.
        val response = runCatching { IdentityApi.of(activity).verificationToken(userVerificationId) }.getOrNull()
        response?.token?.let { SNSAppActivity.start(activity, it) }
    }
}
