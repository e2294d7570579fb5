/*
 * Hosts a vehicle card fragment on a fixed layout. It caches the view binding per view and shares
 * the map view model of the drawer's navigation graph. onViewCreated wires the action button, then
 * calls the subclass's extra-view hook and then its navigation-bar hook, in that order.
 */
package ou

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import ct.VehicleCardBinding
import tormevan.app.features.map.MapViewModel

/**
 * The base of a map's vehicle card (the rental card): its view (rent_vehicle_card), whose action
 * button shows progress and hands the tap to [dispatchCardAction], and the hooks a card fills in.
 */
abstract class SharingVehicleCardHost : Fragment(R.layout.rent_vehicle_card) {

    /**
     * Scoped to the navigationDrawerFragment graph, so every fragment in that graph gets the same
     * instance.
     */
    private val mapViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)
    private var bound: Pair<View, VehicleCardBinding>? = null

    /** The binding of the card's current view. */
    fun binding(): VehicleCardBinding {
        val view = requireView()
        // Reuses the cached binding only while it belongs to the current view; once the view is
        // recreated, a new binding replaces it.
        bound?.takeIf { it.first === view }?.let { return it.second }
        return VehicleCardBinding.bindRental(view).also { bound = view to it }
    }

    /** The map's view model, which knows the height of the navigation bar the card keeps clear of. */
    fun getViewModel(): MapViewModel = mapViewModel

    /** Whether the card shows its border (the lock button's frame of a smart-lock car). */
    fun setBorder(shown: Boolean) {
        binding().btnNavigateToVehicle.isSelected = shown
    }

    abstract fun initVehicleCard()

    abstract fun refreshVehicle()

    abstract fun dispatchCardAction()

    abstract fun setupExtraViews()

    abstract fun observeNavigationBarHeight()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.actionButtonCard.setOnClickListener {
            // The progress shows and the label hides before the action runs; nothing in this class
            // restores them, so a subclass has to.
            binding.actionProgress.visibility = View.VISIBLE
            binding.actionButtonText.visibility = View.GONE
            dispatchCardAction()
        }
        setupExtraViews()
        observeNavigationBarHeight()
    }
}
