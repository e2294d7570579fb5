/*
 * Inflates the vehicle_card layout and wires its buttons against the map's shared view model,
 * which holds the selected vehicle; subclasses supply the ride-specific parts through the abstract
 * hooks. The binding is cached per view, so repeated calls return one object until the view
 * changes. The pricing button opens the pricing dialog with the vehicle's id. The main button
 * either ends the ride or switches to a progress state and asks the subclass to unlock. The card's
 * own view model's navigation events go to the nav controller for as long as the view lives.
 */
package vehiclesheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import ct.VehicleCardBinding
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.features.map.MapFragment
import tormevan.app.features.sharing.map.SharingMapViewModel

/**
 * Base of the map's vehicle card, a sheet under the map on the map screen ([navigationDrawer]): the
 * card (vehicle_card) shows while a vehicle is selected or the rider's list is open ([showSheet]),
 * its main button starts the selected vehicle's ride or ends it, its pricing button opens the
 * vehicle's pricing, and it lists the vehicle's add-ons. The card's view model's moves are made.
 */
abstract class BaseSheetFragment : Fragment(R.layout.vehicle_card) {

    /**
     * Scoped to this fragment; here only its navigation flow is read.
     */
    val viewModel: VehicleSheetViewModel by viewModels()

    /** The map screen the card is on. */
    val navigationDrawer: MapFragment get() = parentFragment as MapFragment

    /**
     * Shared through the navigationDrawerFragment graph, so the selected vehicle is the one the
     * map picked; that graph must be on the back stack when this is first read.
     */
    private val sheetMapViewModel: SharingMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)
    private val addons = AddonsAdapter()
    /**
     * Pairs the binding with the view it was made from, so a view created again gets a fresh
     * binding.
     */
    private var bound: Pair<View, VehicleCardBinding>? = null

    /** The binding of the card's current view. */
    fun binding(): VehicleCardBinding {
        // requireView throws before onCreateView and after onDestroyView, so every binding() call
        // must fall within the view's lifetime.
        val view = requireView()
        // The identity check reuses the cached binding only for the very same view object.
        bound?.takeIf { it.first === view }?.let { return it.second }
        return VehicleCardBinding.bind(view).also { bound = view to it }
    }

    /**
     * Returns the same AddonsAdapter instance that onViewCreated attaches to addonsList.
     */
    fun vehicleListAdapter(): AddonsAdapter = addons

    /** The expanded sheet also shows the pause button. */
    fun setSheetExpanded(expanded: Boolean) {
        // GONE rather than INVISIBLE, so the collapsed card keeps no space for the button.
        binding().pauseButton.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /** Shows or hides the card. */
    fun showSheet(shown: Boolean) {
        // Hides the whole card root, the vehicle list layout inside it included.
        binding().root.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** Puts the localized ride time label on the card. */
    abstract fun refreshRideTimeLabel()

    /** Binds the card to the selected vehicle (or the open list) again. */
    abstract fun refreshVehicle()

    /**
     * Called by the main button when the selected vehicle is already in a ride.
     */
    abstract fun onEndRideClick()

    /** Starts the selected vehicle's ride; the main button shows its progress until then. */
    abstract fun onUnlockRequested()

    /** The card was hidden: no vehicle is selected any more. */
    abstract fun onSheetHidden()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.addonsList.adapter = addons
        // Runs before the click listeners are set; at this point only the add-on adapter is
        // attached.
        refreshRideTimeLabel()
        binding.pricingButton.text = LocalizedStrings["vehicle.pricing.info.title"]
        binding.pricingButton.setOnClickListener {
            // A tap with no selected vehicle does nothing.
            val vehicle = sheetMapViewModel.selectedVehicle.value ?: return@setOnClickListener
            findNavController().navigate(
                R.id.action_navigationDrawerFragment_to_vehiclePricingDialog,
                Bundle().apply {
                    putInt("vehicleId", vehicle.id)
                    // false tells the pricing dialog that vehicleId is a vehicle's id and not a
                    // model's.
                    putBoolean("isModelId", false)
                }
            )
        }
        binding.startRideCard.setOnClickListener {
            val vehicle = sheetMapViewModel.selectedVehicle.value ?: return@setOnClickListener
            // The selected vehicle's inRide flag at tap time picks between ending a ride and
            // starting one.
            if (vehicle.inRide) {
                onEndRideClick()
            } else {
                // The text gives way to the progress indicator before the unlock starts; nothing
                // in this class restores it, so the subclass or an observer must.
                binding.startRideButtonText.visibility = View.GONE
                binding.rideInfoText.visibility = View.GONE
                binding.startRideProgress.visibility = View.VISIBLE
                onUnlockRequested()
            }
        }
        // Every navigation event is passed to navigate; collection stops when the view's lifecycle
        // scope ends.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.navigation.collect { findNavController().navigate(it) } }
    }
}
