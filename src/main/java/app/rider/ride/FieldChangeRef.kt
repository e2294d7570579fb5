/*
 * Routes edits to the sign-up form's text fields and checkboxes into a SignUpViewModel, acting as
 * a one-argument reference to the view model method whose name and signature match the code. The
 * untyped invoke casts the value according to the code. Codes 0 to 2 expect a String and go to the
 * text overload, while 3 and above expect a Boolean and go to onCheckedChange, so a value of the
 * wrong type throws a ClassCastException.
 */
package app.rider.ride

import android.util.Patterns
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.TextField as TextFieldState

internal class FieldChangeRef(private val action: Int, viewModel: SignUpViewModel) :
    FunctionReferenceImpl(1, viewModel, SignUpViewModel::class.java, nameOf(action), signatureOf(action), 0),
    (Any?) -> Any? {

    /**
     * Code 3 sets the terms flag, and any other code that reaches here sets the marketing emails
     * flag; both writes go through a mutable snapshot.
     */
    fun onCheckedChange(checked: Boolean) {
        when (action) {
            3 -> {
                val viewModel = receiver as SignUpViewModel
                Snapshot.withMutableSnapshot {
                    viewModel.termsAccepted = checked
                }
            }
            else -> {
                val viewModel = receiver as SignUpViewModel
                Snapshot.withMutableSnapshot {
                    viewModel.marketingEmailsEnabled = checked
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (action) {
            0 -> invoke(value as String)
            1 -> invoke(value as String)
            2 -> invoke(value as String)
            3 -> onCheckedChange(value as Boolean)
            else -> onCheckedChange(value as Boolean)
        }
    }

    fun invoke(text: String) {
        when (action) {
            0 -> {
                val viewModel = receiver as SignUpViewModel
                // Text longer than 128 characters is dropped and the field keeps its old value.
                // The same cap applies to email, but phone text is passed on without it.
                if (text.length <= 128) {
                    Snapshot.withMutableSnapshot {
                        // An existing error stays only while the field is still empty.
                        val error = if (!viewModel.name.hasError || text.length > 0) null else ""
                        viewModel.name = TextFieldState(text, error)
                    }
                }
            }
            1 -> {
                val viewModel = receiver as SignUpViewModel
                if (text.length <= 128) {
                    Snapshot.withMutableSnapshot {
                        // The empty error stays only if the field already had one and the new text
                        // is still empty or fails the email pattern. A field without an error
                        // never gains one while the user types, because errors are set by the
                        // continue action.
                        val error = if (!viewModel.email.hasError ||
                            text.length > 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches()
                        ) null else ""
                        viewModel.email = TextFieldState(text, error)
                    }
                }
            }
            else -> (receiver as SignUpViewModel).onPhoneNumberChange(text)
        }
    }

    private companion object {
        fun nameOf(action: Int): String = when (action) {
            1 -> "onEmailChange"
            2 -> "onPhoneNumberChange"
            3 -> "onTermsCheckboxCheckedChange"
            4 -> "onMarketingEmailsCheckedChange"
            else -> "onNameChange"
        }

        fun signatureOf(action: Int): String = when (action) {
            1 -> "onEmailChange(Ljava/lang/String;)V"
            2 -> "onPhoneNumberChange(Ljava/lang/String;)V"
            3 -> "onTermsCheckboxCheckedChange(Z)V"
            4 -> "onMarketingEmailsCheckedChange(Z)V"
            else -> "onNameChange(Ljava/lang/String;)V"
        }
    }
}
