/*
 * Keeps a station dialog in sync with the sharing map's view model. That view model is fetched
 * from the drawer fragment's back stack entry, so the dialog and the map share one instance.
 * collectVehicles runs until its coroutine is cancelled, while collectStation reads once and
 * returns.
 */
package stationdialog

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.maxmotion.gourban.app.R
import kotlinx.coroutines.flow.map
import localization.LocalizedStrings
import tormevan.app.features.map.stationinfo.StationInfoDialog
import tormevan.app.features.sharing.map.SharingMapViewModel

/** The sharing map's view model, shared through the drawer screen's back stack entry. */
private fun StationInfoDialog.sharingMap(): SharingMapViewModel =
    ViewModelProvider(findNavController().getBackStackEntry(R.id.navigationDrawerFragment))[SharingMapViewModel::class.java]

/** Keeps the dialog's vehicle list at the vehicles docked at its station while the view lives. */
suspend fun collectVehicles(dialog: StationInfoDialog) {
    val stationId = dialog.viewModel.stationId
    // Each emission is filtered to this station's id and pushed into both list views, so both show
    // the same vehicles.
    dialog.sharingMap().vehicles.map { vehicles -> vehicles.filter { it.stationId == stationId } }.collect { docked ->
        listOf(R.id.vehicleListFix, R.id.vehicles).forEach { id ->
            (dialog.requireView().requireViewById<RecyclerView>(id).adapter as? VehicleAdapter)?.let {
                it.items = docked
                it.notifyDataSetChanged()
            }
        }
    }
}

/** Shows the dialog's station (its title and free slots) as the map last loaded it, and leads the way to it. */
suspend fun collectStation(dialog: StationInfoDialog) {
    val view = dialog.requireView()
    val stationId = dialog.viewModel.stationId
    // A missing response, station list or matching station returns early, leaving the views as
    // inflated and the navigate button without a listener.
    val station = dialog.sharingMap().lastVehiclesResponse?.stations?.firstOrNull { it.stationId == stationId } ?: return
    view.requireViewById<TextView>(R.id.stationTitle).text = station.title
    view.requireViewById<TextView>(R.id.stationSlots).text =
        "${LocalizedStrings["station.info.available.slots"]}: ${station.availableSlots}/${station.totalSlots}"
    view.requireViewById<TextView>(R.id.navigate).setOnClickListener {
        // Latitude comes before longitude in the query, so 1.5 and 2.5 become
        // google.navigation:q=1.5,2.5; if no app handles the intent, startActivity throws.
        val destination = "${station.coordinates.latitude},${station.coordinates.longitude}"
        dialog.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$destination")))
    }
}
