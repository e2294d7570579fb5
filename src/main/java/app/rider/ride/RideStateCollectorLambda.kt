/*
 * Combines the fields, settings, documents and terms acceptance, recomputes the form's
 * completeness on every emission and writes it to the form's state.
 */
package app.rider.ride

import android.util.Patterns

/**
 * Works out from the fields, the settings, the documents and the terms whether the form is
 * complete (written from its caller, CombineRideStatesLambda): a name, a valid e-mail address and a
 * number, the terms accepted where the settings show their checkbox, and a document where the
 * settings ask for documents. The form's state takes the answer.
 */
internal class RideStateCollectorLambda(private val viewModel: SignUpViewModel) : suspend (NameEmailPhoneTransform, TermsRideTransform) -> Unit {
    override suspend fun invoke(fields: NameEmailPhoneTransform, rest: TermsRideTransform) {
        val email = fields.email.text
        // The checks short-circuit left to right, so the e-mail pattern runs only on non-empty
        // text.
        val complete = fields.name.text.isNotEmpty() &&
            email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
            fields.phone.text.isNotEmpty() &&
            (!rest.settings.showTermsCheckbox || rest.termsAccepted) &&
            ((rest.settings.documentUploadCount ?: 0) == 0 || rest.documents.isNotEmpty())
        viewModel.formState.value = viewModel.formState.value.copy(isComplete = complete)
    }
}
