/*
 * Shows the end-of-ride photo the view model holds, with a submit button and a retake button, and
 * hands submission to the view model. onViewCreated styles the submit card from theme attributes,
 * loads the photo URI into the image view and wires both buttons. Pressing submit disables the
 * card, blanks its label and shows the Lottie view until the view model reports back. Success
 * navigates up; an error hides the animation and restores the label and card so the user can try
 * again.
 */
package tormevan.app.features.ride.end.photo.submit

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import coil.load
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import common.BaseFragment
import databinding.SubmitEndRidePhotoFragmentBinding
import extensions.bindView
import extensions.setOnSingleClickListener
import localization.LocalizedStrings
import tormevan.app.features.rent.map.RentMapViewModel
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel
import tormevan.app.features.sharing.map.SharingMapViewModel
import ui.ToolbarHelper

class SubmitEndRidePhotoFragment : BaseFragment<SubmitEndRidePhotoViewModel>() {

    private val layoutId = R.layout.submit_end_ride_photo_fragment

    override fun getLayoutId() = layoutId

    private val binding by bindView(SubmitEndRidePhotoFragmentBinding::bind)

    override val viewModel: SubmitEndRidePhotoViewModel by viewModels()

    // Shared with the map screens through the navigation drawer's back stack entry
    private val sharingMapViewModel: SharingMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    private val rentMapViewModel: RentMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    private val bottomSheetViewModel: RentMapBottomSheetViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    /**
     * A retry attaches the view model's lifecycle observer to this fragment's lifecycle again.
     */
    private val retryAction: () -> Unit = { lifecycle.addObserver(viewModel.lifecycleObserver) }

    override fun getRetryAction() = retryAction

    override fun setLocalizedTexts() {
        with(binding) {
            toolbar.title.text = LocalizedStrings.get("park.proof.submit.photo")
            shouldSee.text = LocalizedStrings.get("park.proof.info.title")
            scooterParked.text = LocalizedStrings.get("park.proof.info.1")
            scooterLocked.text = LocalizedStrings.get("park.proof.info.2")
            // The same key restores this label after a failed submit, so both places must stay in
            // step.
            createAccountTextView.text = LocalizedStrings.get("park.proof.submit")
            retakeLabel.text = LocalizedStrings.get("park.proof.retake")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationBarGuideline(binding.navigationBarGuideline)
        ToolbarHelper.setup(this, binding.toolbar)
        with(binding) {
            createAccountTextView.setTextColor(resolveThemeAttribute(R.attr.active_button_hex_text_color))
            submit.setCardBackgroundColor(resolveThemeAttribute(R.attr.colorPrimary))
            border.setBackgroundResource(R.drawable.active_button_border)
            // A themed border replaces the card's shadow
            if (resolveThemeAttribute(R.attr.active_button_hex_border_width) != 0)
                submit.elevation = 0f
            // Repeated taps are blocked by disabling the card at the start of startPhotoSubmit.
            submit.setOnClickListener {
                startPhotoSubmit()
            }
            // Retake simply returns to the previous navigation destination.
            retake.setOnSingleClickListener {
                findNavController().navigateUp()
            }
            photo.load(viewModel.photo.uri)
        }
    }

    // Resolves a theme attribute of the hosting activity; 0 when there is none
    private fun resolveThemeAttribute(attrId: Int): Int {
        val value = TypedValue()
        activity?.theme?.resolveAttribute(attrId, value, true)
        return value.data
    }

    private fun startPhotoSubmit() {
        with(binding) {
            submit.isEnabled = false
            createAccountTextView.setText("")
            lottie.i()
            lottie.isVisible = true
            // The value is computed from the card's current width, so at 200 px it gives 12f. The
            // "**" key path applies it to every layer.
            lottie.addValueCallback(KeyPath("**"), LottieProperty.K) { submit.width * 0.06f }
            // The view lifecycle's scope is passed, not the fragment's, because both callbacks
            // touch the binding.
            viewModel.submit(
                successCallback = {
                    findNavController().navigateUp()
                },
                errorCallback = {
                    lottie.isVisible = false
                    createAccountTextView.text = LocalizedStrings.get("park.proof.submit")
                    submit.isEnabled = true
                },
                coroutineScope = viewLifecycleOwner.lifecycleScope
            )
        }
    }
}
