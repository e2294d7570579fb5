/*
 * Promo code entry screen: the user types a code and submits it, and the submit button also serves
 * as the loading indicator. After the base setup, onViewCreated applies the bottom inset and
 * toolbar, then wires the input and button. The button is enabled only while the field holds
 * non-blank text. A tap switches the button into its loading state first, then hands the field's
 * raw text to the view model.
 */
package tormevan.app.features.wallet.promocode

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.maxmotion.gourban.app.R
import base.setupToolbar
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import localization.LocalizedStrings
import promo.PromoCodeBaseFragment
import tormevan.app.databinding.PromoCodeFragmentBinding
import viewbinding.viewBinding

class PromoCodeFragment : PromoCodeBaseFragment() {

    override val layoutId = R.layout.promo_code_fragment

    override val viewModel: PromoCodeViewModel by viewModels()

    val binding: PromoCodeFragmentBinding by viewBinding(PromoCodeFragmentBinding::bind)

    override fun applyLocalizedText() {
        binding.apply {
            toolbar.titleTextView.text = LocalizedStrings("promo.code.title")
            promo.hint = LocalizedStrings("promo.placeholder")
            submitTextView.text = LocalizedStrings("promo.submit")
            enterPromo.text = LocalizedStrings("promo.code.info")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        setBottomInsetGuideline(
            binding.navigationBarGuideline
        )
        setupToolbar(
            binding.toolbar
        )

        binding.apply {
            submit.setOnClickListener {
                // Loading runs before the submit call, so the button is already disabled when the
                // request starts and a second tap cannot start another submit.
                showLoading()
                viewModel.submit(promo.text.toString())
            }
            promo.doAfterTextChanged {
                // Empty or whitespace-only input, such as "  ", keeps the button disabled, while
                // any non-blank character enables it.
                submit.isEnabled = !it.isNullOrBlank()
            }
        }
    }

    fun showLoading() {
        binding.apply {
            submit.isEnabled = false
            // The label is blanked so the animation shows in its place on the button.
            submitTextView.text = ""
            lottie.playAnimation()
            lottie.visibility = View.VISIBLE
            // Tint every layer of the loading animation
            lottie.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                SimpleLottieValueCallback<ColorFilter> {
                    // The label's color is read each time the callback runs, so the animation
                    // matches whatever text color the label has at that moment.
                    PorterDuffColorFilter(submitTextView.currentTextColor, PorterDuff.Mode.SRC_ATOP)
                }
            )
        }
    }
}
