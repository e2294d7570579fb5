/*
 * Turns each no-argument button action of the sign-up screen into a callable bound to a
 * SignUpViewModel, with the behaviour chosen by an integer code. The same code also sets the
 * method name and JVM signature that the reference reports, so code 4 is both
 * onContinueButtonClick and the continue logic below. Codes 0 to 2 navigate and 3 clears the
 * picked documents. Code 4 checks the form, then either finishes sign-up or launches the sign-up
 * request. Code 5 hides the dialog and opens document upload, and any other code only hides the
 * dialog.
 */
package app.rider.ride

import android.util.Patterns
import androidx.compose.runtime.snapshots.Snapshot
import countries.Country
import countrypicker.CountryPickerDestination
import documents.AddDocumentsDestination
import kotlin.jvm.internal.FunctionReferenceImpl
import login.LoginDestination
import app.request.launchRequest

/**
 * Arity is 0 and viewModel is the bound receiver, so every branch casts receiver back to
 * SignUpViewModel before using it.
 */
internal class ClickActionRef(private val action: Int, viewModel: SignUpViewModel) :
    FunctionReferenceImpl(0, viewModel, SignUpViewModel::class.java, nameOf(action), signatureOf(action), 0),
    () -> Any? {

    override fun invoke() {
        when (action) {
            0 -> (receiver as SignUpViewModel).navigator.navigate(LoginDestination)
            1 -> (receiver as SignUpViewModel).navigator.navigate(CountryPickerDestination)
            2 -> (receiver as SignUpViewModel).navigator.navigate(AddDocumentsDestination)
            3 -> (receiver as SignUpViewModel).documents.value = emptyList()
            4 -> {
                val viewModel = receiver as SignUpViewModel
                if (!viewModel.formState.value.isComplete) {
                    // Incomplete form: show which fields are missing and mark them with an empty error.
                    val nameMissing = !(viewModel.name.text.length > 0)
                    val email = viewModel.email.text
                    val emailInvalid = !(email.length > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches())
                    val phoneMissing = !(viewModel.phone.text.length > 0)
                    val settings = viewModel.settings.value
                    // Settings must already be loaded here, because a null value throws. A null
                    // upload count counts as 0, so documents are flagged only when at least one
                    // upload is required: a count of 2 with no documents gives documentsMissing
                    // true, while a count of 0 always gives false.
                    val documentsRequired: Boolean = (settings!!.documentUploadCount ?: 0) > 0
                    val documents = viewModel.documents.value
                    val documentsMissing = if (documentsRequired) documents.isEmpty() else false
                    viewModel.showDialog(
                        null,
                        MissingFieldsDialog(nameMissing, emailInvalid, phoneMissing, documentsMissing)
                    )
                    // The three field writes run in one mutable snapshot so they apply together.
                    // Fields that are filled get their error cleared to null rather than kept, and
                    // documents are reported only in the dialog, never as a field error.
                    Snapshot.withMutableSnapshot {
                        viewModel.name = viewModel.name.copy(error = if (nameMissing) "" else null)
                        viewModel.email = viewModel.email.copy(error = if (emailInvalid) "" else null)
                        viewModel.phone = viewModel.phone.copy(error = if (phoneMissing) "" else null)
                    }
                    return
                }
                val token = viewModel.signUpToken
                // A token saved by StateUpdateHandler after an earlier request lets a later click
                // skip the request and go straight to completing sign-up.
                if (token != null) {
                    viewModel.completeSignUp(token)
                } else {
                    val country = Country.fromCode(viewModel.countryCode)
                    val phone = viewModel.phone.text
                    val dialCode = country.dialCode
                    // The dial code of the selected country and the phone text are captured now
                    // and handed to the request, success and error actions.
                    viewModel.requestState.launchRequest(
                        Yd.E_2.Z1(viewModel),
                        SignUpStartAction(viewModel, null),
                        SignUpRequestAction(viewModel, dialCode, phone, null),
                        SignUpSuccessAction(viewModel, dialCode, phone, null),
                        SignUpErrorAction(viewModel, null)
                    )
                }
            }
            5 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.showDialog(null, SignUpDialog.Hidden)
                viewModel.navigator.navigate(AddDocumentsDestination)
            }
            else -> (receiver as SignUpViewModel).showDialog(null, SignUpDialog.Hidden)
        }
    }

    private companion object {
        fun nameOf(action: Int): String = when (action) {
            1 -> "onChooseCountryClick"
            2 -> "onAddDocumentsClick"
            3 -> "onRemoveDocumentsClick"
            4 -> "onContinueButtonClick"
            5 -> "onUploadIdPositiveButtonClick"
            6 -> "onUploadIdDialogDismissRequest"
            else -> "onLoginClick"
        }

        fun signatureOf(action: Int): String = when (action) {
            1 -> "onChooseCountryClick()V"
            2 -> "onAddDocumentsClick()V"
            3 -> "onRemoveDocumentsClick()V"
            4 -> "onContinueButtonClick()V"
            5 -> "onUploadIdPositiveButtonClick()V"
            6 -> "onUploadIdDialogDismissRequest()V"
            else -> "onLoginClick()V"
        }
    }
}
