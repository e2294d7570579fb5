/*
 * A base fragment for one past ride. applyTexts fills the bound views with localized labels and
 * the ride's fields from the view model's arguments. onViewCreated asks the child map fragment for
 * its map, marks the ride's start and end, and centres on the first of them. Both read
 * rideHistoryArgs.ride, which may be null: the texts then show empty values and the map is never
 * requested.
 */
package historyitem

import android.os.Bundle
import android.view.View
import app.maxmotion.gourban.app.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import common.applyNavigationBarInset
import localization.LocalizedStrings
import tormevan.app.databinding.RideHistoryFragmentBinding
import tormevan.app.features.ride.history.item.RideHistoryViewModel

/**
 * Base of a past ride's details ([base.BaseFragment]): shows the ride of the view model's
 * arguments — when it started, what it was, its price, vehicle and id — and where it started and
 * ended on the map.
 */
abstract class BaseViewModelFragment : base.BaseFragment() {

    /**
     * Narrowed to RideHistoryViewModel so both methods can read rideHistoryArgs and rideHistoryId
     * directly.
     */
    abstract override val viewModel: RideHistoryViewModel

    override fun applyTexts() {
        // Binds to the already-inflated view on each call; requireView throws if called before the
        // view exists or after it is destroyed.
        val binding = RideHistoryFragmentBinding.bind(requireView())
        val ride = viewModel.rideHistoryArgs.ride
        binding.title.text = LocalizedStrings["history.ride.info.title"]
        binding.close.text = LocalizedStrings["close.button"]
        binding.downloadTextView.text = LocalizedStrings["history.download.invoice.button"]
        // A null ride or date leaves the label followed by ": " and nothing after it.
        binding.rideStarted.text = "${LocalizedStrings["history.start.title"]}: ${ride?.date.orEmpty()}"
        binding.rideInfo.text = ride?.info.orEmpty()
        binding.ridePrice.text = ride?.price.orEmpty()
        binding.rideVehicle.text = "${LocalizedStrings["history.vehicle.title"]}: ${ride?.vehicleNr.orEmpty()}"
        // The id comes from rideHistoryId, not from ride, so it is shown even when ride is null.
        binding.rideId.text = "${LocalizedStrings["history.ride.id.title"]}: ${viewModel.rideHistoryId}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a ride the method returns here, so no map is requested.
        val ride = viewModel.rideHistoryArgs.ride ?: return
        // The cast throws if the container is empty or holds another type of fragment.
        val map = childFragmentManager.findFragmentById(R.id.supportMapFragmentContainer) as SupportMapFragment
        map.getMapAsync { googleMap ->
            val points = listOfNotNull(ride.startCoordinates?.let { "Start" to it }, ride.endCoordinates?.let { "End" to it })
            // The marker titles are fixed English words, not localized; a missing coordinate just
            // drops its marker.
            for ((title, at) in points) googleMap.addMarker(MarkerOptions().position(LatLng(at.latitude, at.longitude)).title(title))
            // The camera goes to the start if there is one, else to the end, at zoom 15; with
            // neither it stays where it was.
            points.firstOrNull()?.let { (_, at) -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(at.latitude, at.longitude), 15f)) }
        }
    }

    /** Keeps the content above the navigation bar: [guideline] gets the bar's height. */
    fun setToolbar(guideline: View) = guideline.applyNavigationBarInset()
}
