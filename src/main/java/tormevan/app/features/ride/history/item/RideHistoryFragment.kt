/*
 * Shows one ride-history screen with a map that cannot be panned or zoomed, a close control that
 * finishes the host activity, and a download button. Pressing download gives the view model a
 * context and then switches the button to its loading animation.
 */
package tormevan.app.features.ride.history.item

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import com.google.android.gms.maps.SupportMapFragment
import common.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import historyitem.BaseViewModelFragment
import kotlinx.coroutines.launch
import tormevan.app.databinding.RideHistoryFragmentBinding
import utils.onClick
import utils.viewBinding

@AndroidEntryPoint
class RideHistoryFragment : BaseViewModelFragment() {

    override val layoutId: Int = R.layout.ride_history_fragment

    override val viewModel by viewModels<RideHistoryViewModel>()

    val binding by viewBinding(RideHistoryFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setToolbar(navigationBarGuideline)
            statusBarGuideline.setupToolbar()
            close.onClick { requireActivity().finish() }

            // The cast expects the layout's container to hold a SupportMapFragment, and view
            // creation throws if it is missing or of another type.
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.supportMapFragmentContainer) as SupportMapFragment

            viewLifecycleOwner.lifecycleScope.launch {
                // Turning off every gesture keeps the map as a fixed preview of the ride.
                mapFragment.getMapAsync { map -> map.uiSettings.setAllGesturesEnabled(false) }
            }

            downloadButton.setOnClickListener {
                // Assigned here, before the view model uses it, because that property is lateinit
                // and throws if read while unset.
                viewModel.context = requireContext()
                setLoading(true)
            }
        }
    }

    // Swaps the download label for the progress animation
    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            // Label and animation are exclusive: loading hides the text and shows the animation.
            downloadTextView.isVisible = !isLoading
            lottie.isVisible = isLoading
        }
    }
}
