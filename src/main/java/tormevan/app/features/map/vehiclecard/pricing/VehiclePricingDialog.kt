/*
 * Shows a vehicle's fees and additional info in a dialog styled as a bottom sheet, backed by
 * VehiclePricingViewModel. On the first view creation it runs loadPricing in the ViewModel's
 * scope, so the load outlives view recreation. It then collects the isLoading and pricing flows in
 * the view's lifecycle scope to reveal and fill the text fields.
 */
package tormevan.app.features.map.vehiclecard.pricing

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.maxmotion.gourban.app.R
import dagger.hilt.android.AndroidEntryPoint
import et.viewBinding
import kotlinx.coroutines.launch
import tormevan.app.databinding.MapVehicleCardPricingDialogBinding
import tv.LocalizedStrings
import tv.setLocalizedText

@AndroidEntryPoint
class VehiclePricingDialog : DialogFragment() {
    private val binding by viewBinding(MapVehicleCardPricingDialogBinding::bind)
    private val viewModel by viewModels<VehiclePricingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is built, or the bottom-sheet
        // theme would not apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.map_vehicle_card_pricing_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            elevation = 0f
        }

        // The ViewModel outlives view recreation, so this flag keeps loadPricing from being
        // launched again each time the view is rebuilt.
        if (!viewModel.loaded) {
            viewModel.viewModelScope.launch { loadPricing(viewModel) }
            viewModel.loaded = true
        }
        with(binding) {
            setLocalizedText(LocalizedStrings, "vehicle.pricing.info.title", title)
            closeClickArea.setOnClickListener { dismiss() }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isLoading.collect {
                    // Only false has an effect: the content is shown and the spinner hidden, and
                    // nothing here hides them again if the value returns to true.
                    if (!it) {
                        fees.visibility = View.VISIBLE
                        additionalInfo.visibility = View.VISIBLE
                        loadingIndicator.visibility = View.GONE
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pricing.collect {
                    with(binding) {
                        // Each list entry becomes its own line, so ["a", "b"] shows as "a\nb". An
                        // empty list gives empty text.
                        fees.text = it.pricing.joinToString("\n")
                        additionalInfo.text = it.additionalInfo.joinToString("\n")
                    }
                }
            }
        }
    }
}
