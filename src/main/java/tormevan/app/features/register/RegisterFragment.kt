/*
 * Registration screen built on BaseFragment. It uses the login view model for the number, country
 * and repository, plus a graph-scoped RegisterViewModel shared with the country list.
 * onViewCreated restores the form, attaches watchers, and listens for two results: a country from
 * the picker and the code screen's verified flag. Changing the number or the country drops the
 * repository's phone token, so submit asks for a new SMS code. With a token present, submit
 * registers directly. After verification the fragment checks for a session and either opens the
 * main screen or registers.
 */
package tormevan.app.features.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import common.applyStatusBarInset
import extensions.onNavigationResult
import extensions.viewBinding
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import login.BaseFragment
import login.hasSession
import tormevan.app.data.Country
import tormevan.app.databinding.RegisterFragmentBinding
import tormevan.app.features.login.LoginViewModel

/**
 * Registration of a new rider, the start of the registration graph. Login opens it with the number
 * and country typed so far ("phoneNumber", "country"). The form holds what the register call sends:
 * the number (its verified phone token), name, email and the marketing consent. A number not
 * verified yet is first confirmed by SMS code (the code screen comes back with
 * "KEY_PHONE_NUMBER_VERIFIED"); then the rider is registered, the session kept, and the main screen
 * opens. A server error shows its message.
 */
class RegisterFragment : BaseFragment() {

    override val layoutResId = R.layout.register_fragment
    val binding by viewBinding(RegisterFragmentBinding::bind)
    /**
     * viewModels() scopes this login view model to the fragment, so its number and country survive
     * the view being replaced.
     */
    override val viewModel: LoginViewModel by viewModels()

    // Shared with the country list through the back stack entry of the registration graph
    private val registerViewModel: RegisterViewModel by navGraphViewModels(R.id.registration)

    // The form outlives the view, which the country list and the code screen replace for a while.
    private var name = ""
    private var email = ""
    private var agreeMarketing = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.statusBarGuideline.applyStatusBarInset()

        applyNavigationBarInset(binding.navigationBarGuideline)

        // The shared model is set up once per registration graph. Coming back from the country
        // list or the code screen reuses it.
        if (!registerViewModel.initialized) {
            // The application context is stored, so the graph-scoped model holds nothing tied to
            // this fragment's activity.
            registerViewModel.context = requireContext().applicationContext
            registerViewModel.onBind()
            registerViewModel.initialized = true
        }
        // Registration goes on with the country login passed; the list marks it.
        registerViewModel.country = viewModel.country
        registerViewModel.selectedCountry.value = viewModel.country

        binding.phoneCode.setOnClickListener { openRegisterCountryPicker() }

        binding.flagContainer.setOnClickListener { openRegisterCountryPicker() }

        // Draws the phone code and flag for the current country before the form text is restored.
        updateCountry()

        // The form is restored before the watchers are attached, so filling it in does not fire them.
        binding.phoneNumber.setText(viewModel.phoneNumber)
        binding.registerName.setText(name)
        binding.registerEmail.setText(email)
        binding.agreeMarketing.isChecked = agreeMarketing

        // A verified phone token belongs to the number it was sent to; another number needs a new one.
        binding.phoneNumber.addTextChangedListener(AfterTextChanged { text ->
            if (text != viewModel.phoneNumber) {
                // Only a different number drops the token. The same text set again, as on restore,
                // keeps it.
                viewModel.phoneNumber = text
                viewModel.repository.phoneToken = null
            }
        })
        binding.registerName.addTextChangedListener(AfterTextChanged { name = it })
        binding.registerEmail.addTextChangedListener(AfterTextChanged { email = it })
        binding.agreeMarketing.setOnCheckedChangeListener { _, checked -> agreeMarketing = checked }

        binding.createAccount.setOnClickListener { submit() }

        // A country chosen in the list comes back as "KEY_COUNTRY" on this entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Country>("KEY_COUNTRY")
            ?.observe(viewLifecycleOwner) { country ->
                if (country != viewModel.country) viewModel.repository.phoneToken = null
                // The live data hands its last value to each new observer when the view is made
                // again. The same country then leaves the token in place.
                viewModel.country = country
                registerViewModel.country = country
                registerViewModel.selectedCountry.value = country
                updateCountry()
            }

        // The code screen comes back with "KEY_PHONE_NUMBER_VERIFIED" once the code was right: a
        // number it signed in (it has an account) goes to the main screen, else the rider is
        // registered with the verified token.
        onNavigationResult(R.id.registerFragment, "KEY_PHONE_NUMBER_VERIFIED") {
            viewLifecycleOwner.lifecycleScope.launch {
                // hasSession tells whether the code screen's sign-in wrote a session. A number
                // with no account has none and is registered with the verified token.
                if (viewModel.hasSession()) {
                    findNavController().navigate(R.id.action_global_navigationDrawerFragment)
                } else {
                    register()
                }
            }
        }
    }

    override fun updateTexts() {
        binding.registrationLabel.text = LocalizedStrings.localize("registration.title")
        binding.registerName.hint = LocalizedStrings.localize("name.placeholder")
        binding.registerEmail.hint = LocalizedStrings.localize("email.placeholder")
        binding.agreeMarketing.text = LocalizedStrings.localize("registration.marketing.checkbox")
        binding.createAccountTextView.text = LocalizedStrings.localize("create.account.button")
    }

    @SuppressLint("SetTextI18n")
    fun updateCountry() {
        with(viewModel.country) {
            binding.phoneCode.setText("+$phoneCode")

            // The flag is looked up by the country's ISO code.
            Country.loadFlag(binding.flag, codeIso)
        }
    }

    /** Opens the country list; the chosen country comes back as "KEY_COUNTRY" on this entry. */
    private fun openRegisterCountryPicker() {
        findNavController().navigate(R.id.action_registerFragment_to_registerChooseCountryFragment)
    }

    /**
     * Registers with the verified phone token, or first asks for a code for a number not verified
     * yet. An empty number is refused: nothing happens, as on login.
     */
    private fun submit() {
        // An empty number does nothing and shows no message.
        if (viewModel.phoneNumber.isEmpty()) return
        // A held phone token means the number was already verified, so no new code is requested.
        if (viewModel.repository.phoneToken == null) confirmPhoneNumber() else register()
    }

    /** Asks for an SMS code and opens the code screen with the number, country and phone token. */
    private fun confirmPhoneNumber() {
        viewModel.requestRegistrationCode(
            context = requireContext(),
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onCodeSent = { response ->
                findNavController().navigate(
                    R.id.action_registerFragment_to_phoneConfirmationFragment,
                    Bundle().apply {
                        putSerializable("country", viewModel.country)
                        putString("phoneNumber", viewModel.phoneNumber)
                        // Any leading + is stripped before one is added, so "49" and "+49" both
                        // give "+49".
                        putString("countryCode", "+" + viewModel.country.phoneCode.removePrefix("+"))
                        // The code screen verifies this token, and visibleTime seeds its resend
                        // wait in seconds.
                        putString("phone", response.phoneToken)
                        putInt("visibleTime", response.leftSeconds)
                    }
                )
            },
            onFailed = ::showError,
        )
    }

    /**
     * Sends the form fields as they are when called. Success opens the main screen, and failure
     * shows the server's message.
     */
    private fun register() {
        viewModel.register(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            name = name,
            email = email,
            agreeMarketing = agreeMarketing,
            onRegistered = { findNavController().navigate(R.id.action_global_navigationDrawerFragment) },
            onFailed = ::showError,
        )
    }

    private fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /** Hands the text to [onChanged] after each change. */
    private class AfterTextChanged(private val onChanged: (String) -> Unit) : TextWatcher {
        /**
         * A null Editable reaches onChanged as an empty string.
         */
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
