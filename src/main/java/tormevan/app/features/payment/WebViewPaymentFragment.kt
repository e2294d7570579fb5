/*
 * Shows a payment page in a WebView under a toolbar. The back button and the toolbar arrow both
 * launch CloseWebViewPayment and do not leave the screen directly. Once the view exists, it sets
 * the title, starts ObservePaymentState, pops the screen when a success flag appears on its back
 * stack entry, and then launches LoadPaymentPage.
 */
package tormevan.app.features.payment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import common.SafeClickListener
import common.applyTopInsets
import extensions.setLightStatusBar
import extensions.setSafeOnClickListener
import extensions.setStatusBarColor
import extensions.viewBinding
import kotlinx.coroutines.launch
import tormevan.app.databinding.PaymentWebViewFragmentBinding
import screen.BaseFragment
import screen.CloseWebViewPayment
import screen.LoadPaymentPage
import screen.ObservePaymentState

class WebViewPaymentFragment : BaseFragment() {

    @get:JvmName("viewModelDelegate") private val viewModel: WebViewPaymentViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.payment_web_view_fragment

    /**
     * Destroys the WebView together with the view, so it does not outlive the view.
     */
    val binding: PaymentWebViewFragmentBinding by viewBinding(
        PaymentWebViewFragmentBinding::bind,
        onViewDestroyed = { it.webView.destroy() }
    )

    override fun setupSystemBars() {
        setStatusBarColor(-1)
        setLightStatusBar(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, it replaces the default back handling until the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewLifecycleOwner.lifecycleScope.launch(block = CloseWebViewPayment(this@WebViewPaymentFragment, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationBarGuideline(binding.navigationBarGuideline)
        binding.toolbar.run {
            val closePayment: () -> Unit = {
                viewLifecycleOwner.lifecycleScope.launch(block = CloseWebViewPayment(this@WebViewPaymentFragment, null))
            }
            arrow.setSafeOnClickListener(SafeClickListener(closePayment, this@WebViewPaymentFragment))
            applyTopInsets(toolbarLayout)
            title.text = viewModel.title
        }
        // This is launched before LoadPaymentPage, so with lifecycleScope's immediate main
        // dispatcher the observer starts first.
        viewLifecycleOwner.lifecycleScope.launch(block = ObservePaymentState(this, null))

        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            // The flag is removed as soon as it is delivered, so a recreated view does not act on
            // the same stored value twice. Only true pops the screen; false or null leave it open.
            getLiveData<Boolean>("KEY_PAYMENT_SUCCESS_ON_CLOSE").observe(viewLifecycleOwner) { isPaymentSuccess: Boolean? ->
                remove<Boolean>("KEY_PAYMENT_SUCCESS_ON_CLOSE")
                if (isPaymentSuccess == true) {
                    findNavController().popBackStack()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(block = LoadPaymentPage(this, null))
    }

    override fun getViewModel(): WebViewPaymentViewModel = viewModel
}
