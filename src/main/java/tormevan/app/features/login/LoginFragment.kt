/*
 * Drives a phone-number login screen: the country code and flag come from the view model's
 * country, the phone field is prefilled from the view model, and the continue card switches
 * between inactive and active styles depending on whether the field is empty. Tapping the code or
 * the flag opens a country picker. The chosen Country comes back through the current back stack
 * entry's saved-state handle under "KEY_COUNTRY", is stored in the view model and redrawn. A
 * navigation result under "KEY_ON_GO_TO_REGISTRATION" leads to navigateToRegistration.
 */
package tormevan.app.features.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import common.applyStatusBarInset
import extensions.dismiss
import extensions.onNavigationResult
import extensions.setOnClick
import extensions.viewBinding
import localization.LocalizedStrings
import login.BaseFragment
import login.LoginFragmentObserver
import login.PhoneTextWatcher
import tormevan.app.data.Country
import tormevan.app.databinding.LoginFragmentBinding
import zendesk.chat.R as ZendeskR

class LoginFragment : BaseFragment() {

    override val layoutResId = R.layout.login_fragment
    val binding by viewBinding(LoginFragmentBinding::bind)
    override val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.statusBarGuideline.applyStatusBarInset()

        applyNavigationBarInset(binding.navigationBarGuideline)

        // Waves are hidden only when the view model says so; otherwise the layout's own visibility
        // stays.
        if (!viewModel.showWaves()) {
            binding.waves.visibility = View.GONE
        }

        binding.phoneCode.setOnClickListener { openCountryPicker() }

        binding.flagContainer.setOnClickListener { openCountryPicker() }

        updateCountry()

        val navController = findNavController()

        binding.phoneNumber.apply {
            requestFocus()

            // The text is set before the watcher is attached, so the prefilled number is not
            // reported to PhoneTextWatcher.
            setText(viewModel.phoneNumber)

            addTextChangedListener(PhoneTextWatcher(this@LoginFragment, navController))
        }

        binding.signUpButton.setOnClick(LoginFragmentObserver(this))

        with(binding) {
            // The number is read at click time, so it reflects whatever the field holds then.
            createAccount.setOnClickListener { continueWithPhoneNumber(phoneNumber.text.toString()) }
        }

        // Matches the button style to the prefilled number, since the watcher has not fired yet.
        updateButtonState()

        binding.root.doOnLayout { dismiss() }
        // The observer is bound to viewLifecycleOwner, so it stops with the view, and LiveData
        // redelivers the last stored country when the view is recreated.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Country>("KEY_COUNTRY")
            ?.observe(viewLifecycleOwner) { country ->
                viewModel.country = country
                updateCountry()
            }

        onNavigationResult(R.id.loginFragment, "KEY_ON_GO_TO_REGISTRATION") {
            navigateToRegistration()
        }
    }

    override fun updateTexts() {
        binding.signUpButton.text = LocalizedStrings.localize("registration.title")

        binding.haveAccount.text = LocalizedStrings.localize("no.account")
        binding.createAccountTextView.text = LocalizedStrings.localize("continue.button.text")
        binding.registrationLabel.text = LocalizedStrings.localize("log.in")
    }

    fun updateButtonState() {
        // Only an empty field counts as empty; whitespace alone turns the button active.
        if (binding.phoneNumber.text.isNullOrEmpty()) {
            val textColor = TypedValue()
            // If the activity is null, the TypedValue keeps data 0, which is used as the text
            // color.
            activity?.theme?.resolveAttribute(R.attr.buttonInactiveTextColor, textColor, true)
            binding.createAccountTextView.setTextColor(textColor.data)
            binding.createAccount.elevation = 0f
            binding.createAccount.setCardBackgroundColor(Color.parseColor("#D3D7E0"))
            // Resource id 0 removes the border background.
            binding.border.setBackgroundResource(0)

        } else {
            // This elevation may be cleared again below if the theme defines a nonzero border
            // width.
            binding.createAccount.elevation = resources.getDimension(R.dimen.size_4_dp)
            val textColor = TypedValue()
            activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, textColor, true)
            binding.createAccountTextView.setTextColor(textColor.data)
            val backgroundColor = TypedValue()
            activity?.theme?.resolveAttribute(ZendeskR.attr.colorPrimary, backgroundColor, true)
            binding.createAccount.setCardBackgroundColor(backgroundColor.data)
            binding.border.setBackgroundResource(R.drawable.active_button_border)
            val borderWidth = TypedValue()
            activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, borderWidth, true)
            // A button drawn with a border stays flat
            if (0f != borderWidth.data.toFloat()) {
                binding.createAccount.elevation = 0f
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountry() {
        with(viewModel.country) {
            // For example, phoneCode 49 is shown as "+49".
            binding.phoneCode.setText("+$phoneCode")

            Country.loadFlag(binding.flag, codeIso)
        }
    }

}
