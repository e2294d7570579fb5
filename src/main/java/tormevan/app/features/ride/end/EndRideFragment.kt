/*
 * Shows the end-of-ride screen: a button that requests ending the ride, and a list of numbered
 * tutorial steps loaded for the "END" tag. onViewCreated wires the views, starts collecting
 * view-model events and requests tutorials, each tied to the view lifecycle. A tap on the unlock
 * card goes through loadEndRide into viewModel.endRide, with success and failure callbacks built
 * around this fragment. populateTutorialSteps reads viewModel.tutorials, so it expects that field
 * to be filled before it runs. A result sent back through the back-stack saved state under one key
 * is observed with ResultObserver.
 */
package tormevan.app.features.ride.end

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.d1_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import app.maxmotion.gourban.app.R

import callbacks.SharedCallback

import coil.load
import coil.size.Scale

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.imageview.ShapeableImageView
import com.stripe.android.stripe3ds2.views.e_2

import dagger.hilt.android.AndroidEntryPoint

import endride.BaseFragment
import endride.EndRideEventsCollector
import endride.EndRideFailureCallback
import endride.EndRideSuccessCallback
import endride.TutorialOrderComparator
import endride.TutorialsErrorCallback
import endride.TutorialsLoadedCallback

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import localization.LocalizedStrings

import results.ResultObserver

import tormevan.app.databinding.EndRideFragmentBinding
import tormevan.app.features.rent.map.RentMapViewModel
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel
import tormevan.app.features.sharing.map.SharingMapViewModel

import viewbinding.viewBinding

@AndroidEntryPoint
class EndRideFragment : BaseFragment() {

    override val layoutId = R.layout.end_ride_fragment
    override val viewModel by viewModels<EndRideViewModel>()
    private val binding by viewBinding(EndRideFragmentBinding::bind)

    /**
     * Scoped to the navigationDrawerFragment graph, so every destination in that graph shares one
     * instance while the graph is on the back stack.
     */
    private val sharingViewModel by navGraphViewModels<SharingMapViewModel>(R.id.navigationDrawerFragment)
    private val rentMapViewModel by navGraphViewModels<RentMapViewModel>(R.id.navigationDrawerFragment)
    private val bottomSheetViewModel by navGraphViewModels<RentMapBottomSheetViewModel>(R.id.navigationDrawerFragment)

    /**
     * Attaches the view model's observer to the fragment's own lifecycle, not the view lifecycle;
     * this lambda is what getLifecycleCallback hands to the base class.
     */
    private val addViewModelObserver: () -> Unit = { lifecycle.addObserver(viewModel.lifecycleObserver) }

    override fun getLifecycleCallback(): () -> Unit = addViewModelObserver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base class has done its setup before the binding is touched
        // below.
        super.onViewCreated(view, savedInstanceState)
        setupNavigationBarGuideline(binding.navigationBarGuideline)
        initToolbar(binding.toolbar, false)
        binding.run {
            d1_2.k(LocalizedStrings, "support.title", chatUs)
            unlock.setCardBackgroundColor(Color.parseColor("#FB4747"))
        }
        binding.createAccountTextView.text = LocalizedStrings.strings("end.ride.button")
        binding.chatUs.setOnClickListener(e_2(17, this))
        binding.unlock.setOnClickListener { loadEndRide() }

        // Launched in the view lifecycle scope, so the collector is cancelled when the view is
        // destroyed and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch(block = EndRideEventsCollector(this))

        val scope = viewLifecycleOwner.lifecycleScope
        viewModel.loadTutorials(scope, TutorialsLoadedCallback(this), TutorialsErrorCallback(this), "END")

        // The key below must match the one the other destination writes into this entry's saved
        // state handle; the observer also gets the handle and the key.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.let { handle ->
                handle.getLiveData<Boolean>(KEY_END_RIDE_LOCATION_OUTDATED_ON_OK)
                    .observe(viewLifecycleOwner, ResultObserver(this, handle, KEY_END_RIDE_LOCATION_OUTDATED_ON_OK, 1))
            }
    }

    override fun localizeViews() {
        d1_2.k(LocalizedStrings, "tutorial.placeholder.text", binding.tutorialNotAvailable)
    }

    fun loadEndRide() {
        val binding = binding
        // The label is cleared so that only the progress animation shows on the card.
        binding.createAccountTextView.text = ""
        binding.lottie.playAnimation()
        binding.lottie.visibility = View.VISIBLE
        // Disabling the card blocks further taps, so a second end-ride request cannot start while
        // one is running.
        binding.unlock.isEnabled = false

        // The "**" key path matches every layer, so the color filter applies to the whole
        // animation.
        binding.lottie.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, SharedCallback(16, binding))

        val scope = viewLifecycleOwner.lifecycleScope
        viewModel.endRide(scope, EndRideSuccessCallback(this), EndRideFailureCallback(this, binding))
    }

    fun populateTutorialSteps() {
        val binding = binding
        val tutorials = viewModel.tutorials
        // A null or empty list shows the placeholder. With a 1080 px wide screen the placeholder
        // becomes 540 px and the text 864 px. With no activity, the point stays 0 and both widths
        // become 0.
        if (tutorials == null || tutorials.items.isEmpty()) {
            // no steps: show the placeholder sized relative to the screen width
            binding.emptyView.visibility = View.VISIBLE
            binding.bottom.visibility = View.VISIBLE
            binding.blur.visibility = View.GONE
            val display = activity?.windowManager?.defaultDisplay
            val point = Point()
            display?.getSize(point)
            val width = point.x
            (binding.placeHolder.layoutParams as? RelativeLayout.LayoutParams)?.width = width / 2
            (binding.tutorialNotAvailable.layoutParams as? RelativeLayout.LayoutParams)?.width = (width * 0.8).toInt()
        }
        // Steps are sorted first, so the badges count 1, 2, 3… in sorted order, not in server
        // order.
        tutorials?.items?.sortedWith(TutorialOrderComparator())?.forEachIndexed { index, tutorial ->
            val stepView = LayoutInflater.from(context)
                .inflate(R.layout.start_ride_step_item_style, binding.listContainer, false)
            stepView?.findViewById<ShapeableImageView>(R.id.stepImage)?.let { stepImage ->
                tutorial.strokeColor?.let {
                    // The color is stored without the leading "#". A malformed value makes
                    // parseColor throw.
                    stepImage.strokeColor = ColorStateList.valueOf(Color.parseColor("#$it"))
                }
                tutorial.strokeWidth?.let {
                    // The width is treated as whole dp and turned into whole pixels. For example,
                    // 2 at density 2.75 gives 5.5, which rounds to 6.
                    stepImage.strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        it.toInt().toFloat(),
                        stepImage.resources.displayMetrics
                    ).roundToInt().toFloat()
                }
                stepImage.load(tutorial.imageUrl ?: "") {
                    scale(Scale.FILL)
                }
            }
            val stepBadge = stepView?.findViewById<TextView>(R.id.stepBadge)
            stepBadge?.text = (index + 1).toString()
            val typedValue = TypedValue()
            // If the attribute cannot be resolved or there is no activity, typedValue.data stays 0
            // and the badge gets color 0.
            activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, typedValue, true)
            stepBadge?.setTextColor(typedValue.data)
            val stepText = stepView?.findViewById<TextView>(R.id.stepText)
            stepText?.text = tutorial.text ?: ""
            stepText?.setTextColor(Color.parseColor("#242833"))
            // Each inflated step is appended after whatever listContainer already holds.
            binding.listContainer.addView(stepView)
        }
    }

    companion object {
        private const val KEY_END_RIDE_LOCATION_OUTDATED_ON_OK = "KEY_END_RIDE_LOCATION_OUTDATED_ON_OK"
    }
}
