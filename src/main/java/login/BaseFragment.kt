/*
 * Fills in default navigation arguments, inflates a subclass layout and drives the moves from
 * login to the country picker, SMS confirmation and registration. The view model holds the typed
 * number and the country, and every outgoing bundle is built from them. When confirmation returns,
 * a stored session token picks between the main screen and registration.
 */
package login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import extensions.onNavigationResult
import kotlinx.coroutines.launch
import tormevan.app.features.login.LoginViewModel

/**
 * Base of the login screen: inflates [layoutResId], sets the texts once the view exists, and moves
 * from login to the country picker, the phone confirmation and registration. The number and the
 * country travel as navigation arguments ("phoneNumber", "country").
 */
abstract class BaseFragment : Fragment() {

    /**
     * The layout onCreateView inflates; each subclass supplies its own.
     */
    abstract val layoutResId: Int

    abstract val viewModel: LoginViewModel

    /**
     * The splash opens login with no arguments: the number then starts empty and the country is
     * the network's ([defaultCountry]); the view model reads both from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates and attaches a bundle when none was passed, so the defaults below land in the
        // fragment's own arguments.
        val args = arguments ?: Bundle().also { arguments = it }
        // Only missing keys are filled, so passed values are kept; they are set before
        // super.onCreate, so creation steps that read the arguments see them.
        if (!args.containsKey("country")) args.putSerializable("country", defaultCountry(requireContext()))
        if (!args.containsKey("phoneNumber")) args.putString("phoneNumber", "")
        super.onCreate(savedInstanceState)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, so subclasses can reach the views they fill.
        updateTexts()
        // The phone confirmation comes back with "KEY_PHONE_NUMBER_VERIFIED" once the code was
        // right: a rider it signed in (a session was saved) goes to the main screen, a number
        // with no account goes on to registration.
        onNavigationResult(R.id.loginFragment, "KEY_PHONE_NUMBER_VERIFIED") {
            // Uses the view lifecycle scope, so the check is cancelled if the view is destroyed
            // before the session read ends.
            viewLifecycleOwner.lifecycleScope.launch {
                if (viewModel.hasSession()) {
                    findNavController().navigate(R.id.action_global_navigationDrawerFragment)
                } else {
                    navigateToRegistration()
                }
            }
        }
    }

    /** Puts the localized texts on the views; the base has none. */
    open fun updateTexts() {
    }

    /** Makes [guideline] as tall as the navigation bar, so content above it stays clear of the bar. */
    fun applyNavigationBarInset(guideline: View) {
        // The listener runs on every insets dispatch, so the height follows later changes in the
        // bar's size.
        guideline.setOnApplyWindowInsetsListener { view, insets ->
            view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        // Asks for a dispatch now, so the guideline gets its height without waiting for the next
        // insets change.
        guideline.requestApplyInsets()
    }

    /** Opens the country list; the chosen country comes back as "KEY_COUNTRY" on this entry. */
    fun openCountryPicker() {
        findNavController().navigate(R.id.action_loginFragment_to_chooseCountryFragment, arguments(viewModel.phoneNumber))
    }

    /**
     * Asks for an SMS code for the number and goes on to the code confirmation with the number,
     * the country, the request's phone token ("phone") and its seconds before a new code
     * ("visibleTime"). An empty number is refused: nothing happens, as the button shows the
     * inactive look; a number the server refuses shows its message; a number with no account
     * opens the user-not-found dialog, which can lead on to registration.
     */
    fun continueWithPhoneNumber(phoneNumber: String) {
        // Only the empty string stops here; a number made only of spaces is still sent.
        if (phoneNumber.isEmpty()) return
        // Stored before the request, so a later move to registration carries this number.
        viewModel.phoneNumber = phoneNumber
        // The callbacks run inside the view lifecycle scope, so they navigate only while that
        // scope is active.
        viewModel.requestSmsCode(
            context = requireContext(),
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            phoneNumber = phoneNumber,
            onCodeSent = { response ->
                findNavController().navigate(
                    R.id.action_loginFragment_to_phoneConfirmationFragment,
                    arguments(phoneNumber).apply {
                        // Leaves exactly one leading plus for these inputs: a stored code of "1"
                        // or "+1" both give "+1".
                        putString("countryCode", "+" + viewModel.country.phoneCode.removePrefix("+"))
                        putString("phone", response.phoneToken)
                        putInt("visibleTime", response.leftSeconds)
                    }
                )
            },
            onUserNotFound = { message ->
                findNavController().navigate(
                    R.id.action_loginFragment_to_loginFailedUserNotFoundDialog,
                    Bundle().apply { putString("message", message) }
                )
            },
            onFailed = { message -> Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show() },
        )
    }

    /** Opens registration with the number and country typed so far. */
    fun navigateToRegistration() {
        findNavController().navigate(R.id.action_loginFragment_to_registration, arguments(viewModel.phoneNumber))
    }

    /**
     * Every outgoing bundle is built here, so the country always travels with the number.
     */
    private fun arguments(phoneNumber: String) = Bundle().apply {
        putSerializable("country", viewModel.country)
        putString("phoneNumber", phoneNumber)
    }
}
