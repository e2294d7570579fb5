/*
 * Watches the phone field. After each edit it pushes the text to the view model and to the current
 * back-stack entry, then has the fragment refresh its button. Only afterTextChanged does anything.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.NavController
import tormevan.app.features.login.LoginFragment

/**
 * Follows the typed number: keeps it in the view model and in the login entry's saved state (so it
 * survives going to the country picker and back), and redraws the continue button.
 */
class PhoneTextWatcher(
    private val fragment: LoginFragment,
    private val navController: NavController,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as an empty number.
        val number = s?.toString().orEmpty()
        fragment.viewModel.phoneNumber = number
        navController.currentBackStackEntry?.savedStateHandle?.set("phoneNumber", number)
        // Called last, once the view model already holds the new number.
        fragment.updateButtonState()
    }
}
