/*
 * Builds the sharing map's filter dialog, whose controls read from and write to a view model
 * shared across the navigation graph. Everything is wired once in onViewCreated. Labels get
 * translated text, the two switches mirror boolean flows and report changes through listeners, and
 * an adapter shows the vehicle types. Coroutines tied to the view lifecycle combine the selection
 * flows to drive the count badge, the clear-all button and a divider.
 */
package tormevan.app.features.map.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import ct.MapFilterDialogBinding
import et.DimensionUtils
import et.bindClick
import et.clicks
import et.fragmentResultBinder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tormevan.app.features.sharing.map.SharingMapViewModel
import tv.LocalizedStrings
import ut.BaseViewModelDialog
import ut.CloseFilterListener
import ut.ParkingSwitchListener
import ut.VehicleTypeAdapter
import ut.VehicleTypeSelectListener
import ut.VehicleTypeToggleListener
import vn.SwitchCheckedListener

class MapFilterDialog : BaseViewModelDialog() {

    val binding by fragmentResultBinder(MapFilterDialogBinding::bind)
    /**
     * Nullable because it is only created in onViewCreated, so the collectors below reach it
     * through safe calls.
     */
    var adapter: VehicleTypeAdapter? = null
    /**
     * Scoped to this dialog alone and handed to the base class through getViewModel.
     */
    private val mapFilterViewModel: MapFilterViewModel by viewModels()


    /**
     * Scoped to the navigation graph entry, so the filter state lives in one instance shared with
     * that graph's other destinations and outlives this dialog while the graph stays on the back
     * stack.
     */
    val sharingViewModel: SharingMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        defaultViewModelProviderFactory
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = LocalizedStrings.translate("map.filter.title")

        adapter = VehicleTypeAdapter(
            VehicleTypeSelectListener(this),
            VehicleTypeToggleListener(this)
        )
        binding.vehicleTypes.adapter = adapter


        binding.showParkingLabel.text = LocalizedStrings.translate("map.filter.parking.title")
        binding.showParkingSwitch.apply {
            // The first state entry that matches wins, so the checked entry must come first. The
            // empty array matches any state and acts as the fallback for the unchecked switch.
            thumbTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    DimensionUtils.primaryColor(context),
                    DimensionUtils.themeColor(context, com.stripe.android.R.attr.colorSurface)
                )
            )

            trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    DimensionUtils.primaryColorWithAlpha(150, context),
                    DimensionUtils.themeColor(context, com.stripe.android.R.attr.colorOnSurface)
                )
            )
            // Setting isChecked from the flow also fires the checked-change listener whenever the
            // value actually changes.
            viewLifecycleOwner.lifecycleScope.launch {
                sharingViewModel.showParkings.collect { this@apply.isChecked = it }
            }
            setOnCheckedChangeListener(ParkingSwitchListener(this@MapFilterDialog))
        }


        binding.showStationLabel.text = LocalizedStrings.translate("map.filter.station.title")
        binding.showStationSwitch.apply {
            thumbTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    DimensionUtils.primaryColor(context),
                    DimensionUtils.themeColor(context, com.stripe.android.R.attr.colorSurface)
                )
            )

            trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    DimensionUtils.primaryColorWithAlpha(150, context),
                    DimensionUtils.themeColor(context, com.stripe.android.R.attr.colorOnSurface)
                )
            )
            viewLifecycleOwner.lifecycleScope.launch {
                sharingViewModel.showStations.collect { this@apply.isChecked = it }
            }
            setOnCheckedChangeListener(SwitchCheckedListener(1, this@MapFilterDialog))
        }


        binding.close.bindClick(CloseFilterListener(this))


        binding.clearAll.text = LocalizedStrings.translate("map.filter.clear.text")
        // Clears all selections in the shared view model, after which the combined collectors
        // below hide the badge and this button.
        binding.clearAll.clicks(viewLifecycleOwner.lifecycleScope) {
            sharingViewModel.clearFilters()
        }


        // Pushes the plain type list. The combined collector below also pushes to the same
        // adapter, so whichever of the two emits last decides what the list shows.
        viewLifecycleOwner.lifecycleScope.launch {
            sharingViewModel.vehicleTypes.collect { types ->
                adapter?.updateServiceTypes(types)
            }
        }


        // Re-emits when either the selection or the type list changes, merging the selected names
        // into the types before they reach the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                sharingViewModel.selectedVehicleTypes,
                sharingViewModel.vehicleTypes
            ) { names, types ->
                VehicleTypeAdapter.applySelectedVehicleTypes(types, names)
            }.collect {
                adapter?.updateServiceTypes(it)
            }
        }



        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                sharingViewModel.selectedParkingFilters,
                sharingViewModel.selectedStationFilters,
                sharingViewModel.selectedVehicleTypes
            ) { _, _, _ ->
                !isFilterEmpty()
            }.collect {
                binding.selectedFilterCount.isVisible = it
                binding.selectedFilterCountBg.isVisible = it
            }
        }


        // Sums all three selections for the badge. For example, one parking filter, no station
        // filters and two vehicle types show "3".
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                sharingViewModel.selectedParkingFilters,
                sharingViewModel.selectedStationFilters,
                sharingViewModel.selectedVehicleTypes
            ) { parks, stations, vehicles ->
                parks.size + stations.size + vehicles.size
            }.collect { count ->
                binding.selectedFilterCount.text = count.toString()
            }
        }


        // Station filters are among the triggers here, so a change in stations alone also
        // re-runs this block.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                sharingViewModel.vehicleTypes,
                sharingViewModel.selectedVehicleTypes,
                sharingViewModel.selectedParkingFilters,
                sharingViewModel.selectedStationFilters
            ) { _, _, _, _ ->
                updateClearButtonVisibility()
                !isFilterEmpty()
            }.collect {
                when (it) {
                    true -> binding.clearAll.setVisibility(View.VISIBLE)
                    // GONE rather than INVISIBLE, so the button also gives up its layout space
                    // when nothing is selected.
                    false -> binding.clearAll.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * True only when all three selections are empty; a single entry in any of them makes it false.
     */
    private fun isFilterEmpty(): Boolean =
        sharingViewModel.selectedParkingFilters.value.isEmpty() &&
            sharingViewModel.selectedStationFilters.value.isEmpty() &&
            sharingViewModel.selectedVehicleTypes.value.isEmpty()

    // The divider shows only when a filter is selected and more than one vehicle type is offered.
    private fun updateClearButtonVisibility() {
        // For example, no selected vehicle types, one parking filter and two offered types give
        // true. Station filters play no part here.
        val showDivider =
            (sharingViewModel.selectedVehicleTypes.value.isNotEmpty() || sharingViewModel.selectedParkingFilters.value.isNotEmpty()) &&
            sharingViewModel.vehicleTypes.value.size > 1

        binding.showParkingDivider.isVisible = showDivider
    }

    /**
     * The base dialog calls these two to get its view model and to inflate the layout.
     */
    override fun getViewModel() = mapFilterViewModel
    override fun getLayoutResId() = R.layout.map_filter_dialog

}
