/*
 * Shows the splash screen, checks that Google Play services are usable, and only then starts the
 * view model's one-time start-up work. A progress bar follows the view model's loading flow until
 * that work picks the next screen. A failing check with a resolvable code shows the system error
 * dialog and start-up does not begin. Any other failing code is logged, reported and closes the
 * activity.
 */
package tormevan.app.features.splash

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.maxmotion.gourban.app.R
import com.google.android.gms.common.ConnectionResult
import common.setupStatusBarGuideline
import crash.CrashReporter
import databinding.SplashFragmentBinding
import kotlinx.coroutines.launch
import logging.Logger
import playservices.PlayServicesAvailability
import splashscreen.BaseSplashFragment
import viewbinding.viewBinding

class SplashFragment : BaseSplashFragment() {
    override val layoutResId: Int = R.layout.splash_fragment
    override val viewModel: SplashViewModel by viewModels()

    private val binding by viewBinding(SplashFragmentBinding::bind)

    override fun initViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setupStatusBarGuideline(statusBarGuideline)
            logo.setImageResource(R.drawable.ic_splash_logo)
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. The
        // bar is visible while loading is true, which is its starting value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading.collect { binding.linearProgressIndicator.isVisible = it }
        }

        val googleApiAvailability = PlayServicesAvailability.instance

        val checkStatusCode = googleApiAvailability.checkStatus(requireContext())

        // Only SUCCESS lets start-up run; every other branch yields false.
        val hasPlayServices = when (checkStatusCode) {
            ConnectionResult.SUCCESS -> {
                true
            }

            // Errors the user can resolve through the error dialog
            ConnectionResult.SERVICE_MISSING,
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
            ConnectionResult.SERVICE_DISABLED,
            ConnectionResult.SERVICE_INVALID -> {
                // errorDialog may return null, and then no dialog is shown.
                googleApiAvailability.errorDialog(this, checkStatusCode)?.show()

                false
            }

            else -> {
                val exception = Exception("This device is not supported.")

                Logger.error(exception)
                CrashReporter.getInstance().recordException(exception)

                // Codes outside the resolvable set end the screen here, after the failure has been
                // logged and sent to the crash reporter.
                requireActivity().finish()

                false
            }
        }
        if (hasPlayServices) {
            val model = viewModel
            // The view model outlives the view, so when the view is recreated initStarted is
            // already true and start-up is not launched a second time.
            if (!model.initStarted) {
                model.viewModelScope.launch {
                    SplashViewModel.startInitialization(model)
                }
                model.initStarted = true
            }
        }
    }
}
