/*
 * Sets up the promo code screen once its view exists. Navigation targets from the view model go to
 * the nav controller. A true flag under KEY_PAYMENT_SUCCESS_ON_OK closes the screen, and a
 * SUBMIT_FAILED event gives the submit button back. Subclasses supply the texts through
 * applyLocalizedText, which both the base's text pass and the failure path reuse.
 */
package promo

import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import base.BaseFragment
import kotlinx.coroutines.launch

/**
 * Base of the promo code screen (base.BaseFragment): its texts come from [applyLocalizedText], the
 * view model's moves are made by the nav controller, and a refused code gives the submit button back.
 */
abstract class PromoCodeBaseFragment : BaseFragment() {

    abstract fun applyLocalizedText()

    override fun applyTexts() = applyLocalizedText()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle's scope stops when the view is destroyed, so navigate
        // is never called after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { findNavController().navigate(it) }
        }
        // The success dialog's OK takes the rider back to the wallet.
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<Boolean>("KEY_PAYMENT_SUCCESS_ON_OK").observe(viewLifecycleOwner) { ok ->
                if (ok == true) {
                    // The flag is removed before popping so that a recreated view, which observes
                    // the same entry again, does not read the old true and close a second time.
                    remove<Boolean>("KEY_PAYMENT_SUCCESS_ON_OK")
                    // Because inclusive is true, promoCodeFragment itself is popped along with
                    // everything above it.
                    findNavController().popBackStack(R.id.promoCodeFragment, true)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any other event value is ignored.
            viewModel.screenEvents.collect { event -> if (event == SUBMIT_FAILED) onSubmitFailed(view) }
        }
    }

    /** The code was refused: the submit button shows its label again instead of the animation. */
    private fun onSubmitFailed(view: View) {
        view.requireViewById<View>(R.id.lottie).visibility = View.GONE
        applyLocalizedText()
        view.requireViewById<View>(R.id.submit).isEnabled = true
    }

    /** Keeps [guideline] (the bottom of the content) above the navigation bar. */
    fun setBottomInsetGuideline(guideline: View) {
        // The insets are returned unconsumed, so the guideline's children still receive them.
        guideline.setOnApplyWindowInsetsListener { v, insets ->
            v.layoutParams = v.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        // Requesting a new pass makes the listener run even if insets were dispatched before it
        // was set.
        guideline.requestApplyInsets()
    }

    companion object {
        /** The screen event a refused promo code sends. */
        const val SUBMIT_FAILED = "promo.submit.failed"
    }
}
