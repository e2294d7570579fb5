/*
 * Shows a station's details and its vehicles in a dialog, and lets the user pick a vehicle from
 * the list. The adapter is built in onCreate, which runs before onViewCreated, so both vehicle
 * lists get a non-null adapter when the view is set up. Station and vehicle data arrive through
 * two coroutines tied to the view lifecycle. A picked vehicle's id is written to a view model
 * shared across the navigation drawer graph before the dialog closes.
 */
package tormevan.app.features.map.stationinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.d1_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.maxmotion.gourban.app.R

import kotlinx.coroutines.launch

import localization.LocalizedStrings

import tormevan.app.data.vehicle.Vehicle
import tormevan.app.databinding.MapStationInfoDialogBinding
import tormevan.app.features.sharing.map.SharingMapViewModel

import stationdialog.BaseStationInfoDialog
import stationdialog.VehicleAdapter
import stationdialog.collectStation
import stationdialog.collectVehicles

import viewbinding.viewBinding

class StationInfoDialog : BaseStationInfoDialog() {

    private val layoutRes: Int = R.layout.map_station_info_dialog
    private val binding by viewBinding(MapStationInfoDialogBinding::bind)

    override val viewModel: StationInfoViewModel by viewModels()

    // Scoped to the navigation drawer graph, created with this fragment's default factory
    private val sharingMapViewModel: SharingMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        defaultViewModelProviderFactory
    }

    private var vehicleAdapter: VehicleAdapter? = null

    override fun getLayoutRes(): Int = layoutRes

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vehicleListFix.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = vehicleAdapter
        }

        // Both lists share one adapter instance, so they show the same items.
        binding.vehicles.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = vehicleAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectVehicles(this@StationInfoDialog)
        }

        // A separate coroutine lets station collection run while vehicle collection is still
        // suspended, and both stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectStation(this@StationInfoDialog)
        }

        d1_2.k(LocalizedStrings, "station.info.navigate", binding.navigate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicleAdapter = VehicleAdapter { vehicle: Vehicle ->
            if (sharingMapViewModel.canSelectVehicle(false)) {
                sharingMapViewModel.selectedVehicleId.value = vehicle.id
                dismiss()
            }
        }
    }
}
