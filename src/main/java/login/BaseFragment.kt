package login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import tormevan.app.features.login.LoginViewModel

/**
 * Base of the login screen: inflates [layoutResId], sets the texts once the view exists, and moves
 * from login to the country picker, the phone confirmation and registration. The number and the
 * country travel as navigation arguments ("phoneNumber", "country").
 */
abstract class BaseFragment : Fragment() {

    abstract val layoutResId: Int

    abstract val viewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTexts()
    }

    /** Puts the localized texts on the views; the base has none. */
    open fun updateTexts() {
    }

    /** Makes [guideline] as tall as the navigation bar, so content above it stays clear of the bar. */
    fun applyNavigationBarInset(guideline: View) {
        guideline.setOnApplyWindowInsetsListener { view, insets ->
            view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        guideline.requestApplyInsets()
    }

    /** Opens the country list; the chosen country comes back as "KEY_COUNTRY" on this entry. */
    fun openCountryPicker() {
        findNavController().navigate(R.id.action_loginFragment_to_chooseCountryFragment, arguments(viewModel.phoneNumber))
    }

    /**
     * Goes on to the SMS code confirmation with the number and the country. An empty number is
     * refused: nothing happens, as the button shows the inactive look.
     */
    fun continueWithPhoneNumber(phoneNumber: String) {
        if (phoneNumber.isEmpty()) return
        viewModel.phoneNumber = phoneNumber
        findNavController().navigate(R.id.action_loginFragment_to_phoneConfirmationFragment, arguments(phoneNumber))
    }

    /** Opens registration with the number and country typed so far. */
    fun navigateToRegistration() {
        findNavController().navigate(R.id.action_loginFragment_to_registration, arguments(viewModel.phoneNumber))
    }

    private fun arguments(phoneNumber: String) = Bundle().apply {
        putSerializable("country", viewModel.country)
        putString("phoneNumber", phoneNumber)
        putString("phone", viewModel.country.phoneCode + phoneNumber)
    }
}
