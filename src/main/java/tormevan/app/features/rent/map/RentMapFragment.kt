/*
 * Binds the rental map screen to two view models shared on the drawer's navigation graph.
 * onViewCreated starts the sheet's collectors, asks for the map, adds the card once, sets click
 * handlers and starts collectors tied to the view's lifecycle. onMapReady draws the zones and
 * turns badge taps into a zone selection. The selected pick-up and return ids live in
 * rentMapViewModel, and both the show-cars button and bindSheet read them.
 */
package tormevan.app.features.rent.map

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.data.rent.RentZone
import tormevan.app.features.rent.calendar.CalendarViewModel
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel

/**
 * The rental map, opened from the map's "RENTAL" control flow: the rental zones on the map (a tap
 * on a zone's badge makes it the pick-up zone), the rental sheet of [RentMapBottomSheetViewModel]
 * (where and when, and the cars free then) and the rental card (RentVehicleCardFragment).
 */
class RentMapFragment : Fragment() {

    /**
     * Both view models are scoped to the navigationDrawerFragment graph. They outlive this
     * fragment and are the same instances for the graph's other destinations.
     */
    private val rentMapViewModel by navGraphViewModels<RentMapViewModel>(R.id.navigationDrawerFragment)
    private val bottomSheetViewModel by navGraphViewModels<RentMapBottomSheetViewModel>(R.id.navigationDrawerFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.rent_map_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        // Gets the view's lifecycle scope, so whatever it launches stops when the view is
        // destroyed.
        bottomSheetViewModel.launchCollectors(scope)
        (childFragmentManager.findFragmentById(R.id.rentMap) as? SupportMapFragment)?.getMapAsync { onMapReady(it) }
        // The child manager restores the card after recreation, so adding it only when absent
        // keeps a single card.
        if (childFragmentManager.findFragmentById(R.id.rentVehicleCard) == null) {
            childFragmentManager.beginTransaction().add(R.id.rentVehicleCard, RentVehicleCardFragment()).commit()
        }

        text(R.id.rentShowCarsButton).setOnClickListener {
            // Nothing happens until a pick-up zone is chosen. With no return zone the car goes
            // back to the pick-up, so pick-up 4 alone sends 4 and 4.
            val pickup = rentMapViewModel.zoneSelection.pickupZoneId.value ?: return@setOnClickListener
            val back = rentMapViewModel.zoneSelection.returnZoneId.value ?: pickup
            scope.launch {
                // Navigates to the car list only when showAvailableCars answers true.
                if (bottomSheetViewModel.showAvailableCars(pickup, back, rentMapViewModel.fleetId())) {
                    findNavController().navigate(R.id.action_rentMapFragment_to_carListFragment)
                }
            }
        }
        // Opens the calendar only when both dates are set, and passes them as the startDate and
        // endDate strings.
        val openCalendar = View.OnClickListener {
            val dates = bottomSheetViewModel.rentalDates
            val pickup = dates.pickupDate.value ?: return@OnClickListener
            val back = dates.returnDate.value ?: return@OnClickListener
            findNavController().navigate(R.id.action_rentMapFragment_to_calendarDialogFragment, Bundle().apply {
                putString("startDate", pickup)
                putString("endDate", back)
            })
        }
        text(R.id.rentPickupDate).setOnClickListener(openCalendar)
        text(R.id.rentReturnDate).setOnClickListener(openCalendar)

        scope.launch {
            // combine first emits once all four sources have a value, and again whenever any of
            // them changes, so the sheet is rebound on every change. The empty collect only keeps
            // the flow running.
            combine(bottomSheetViewModel.uiState, rentMapViewModel.rentZones, rentMapViewModel.zoneSelection.pickupZoneId, rentMapViewModel.zoneSelection.returnZoneId) { state, zones, pickup, back ->
                bindSheet(state, zones, pickup, back)
            }.collect {}
        }
        scope.launch { bottomSheetViewModel.navigation.collect { findNavController().navigate(it) } }
        // The calendar closes once its range is taken; a refused range shows the server's message.
        scope.launch {
            bottomSheetViewModel.events.events.collect {
                // With inclusive true, popBackStack removes the calendar dialog's own entry and
                // every entry above it.
                if (it === CalendarViewModel.RentalDatesChosen) findNavController().popBackStack(R.id.calendarDialogFragment, true)
                if (it is CalendarViewModel.RentalDatesRefused) findNavController().navigate(it.directions)
            }
        }

        scope.launch { rentMapViewModel.navigation.collect { findNavController().navigate(it) } }
        // The sheet gives way to the card while a car is chosen or the rider holds a rental.
        scope.launch {
            // GONE frees the sheet's space as well as hiding it.
            combine(rentMapViewModel.selectedVehicle, rentMapViewModel.activeRental) { chosen, rental -> chosen == null && rental == null }
                .collect { requireView().requireViewById<View>(R.id.rentSheet).visibility = if (it) View.VISIBLE else View.GONE }
        }
    }

    private fun bindSheet(state: RentMapBottomSheetViewModel.RentVehicleViewState, zones: List<RentZone>, pickup: Int?, back: Int?) {
        val texts = state.localization
        // A null or unknown zone id gives an empty label, so only the text and ": " are shown.
        fun zoneLabel(id: Int?) = zones.firstOrNull { it.id == id }?.badge?.label ?: ""
        text(R.id.rentSheetTitle).text = texts.title
        text(R.id.rentPickupLocation).text = texts.pickupLocation + ": " + zoneLabel(pickup)
        text(R.id.rentReturnLocation).text = texts.returnLocation + ": " + zoneLabel(back)
        text(R.id.rentPickupDate).text = texts.pickupDate + ": " + state.pickupDate
        text(R.id.rentReturnDate).text = texts.returnDate + ": " + state.returnDate
        text(R.id.rentShowCarsButton).apply {
            text = state.showAvailableCarsButton.text
            isEnabled = state.showAvailableCarsButton.enabled
        }
    }

    /** The rental zones as shapes in their colour, each with its badge, which a tap makes the pick-up zone. */
    private fun onMapReady(map: GoogleMap) {
        // Badge markers carry the zone id as their tag. A marker with no matching zone is left to
        // the map, and returning false keeps the map's default tap handling.
        map.setOnMarkerClickListener { marker ->
            val zone = rentMapViewModel.rentZones.value.firstOrNull { it.id == marker.tag } ?: return@setOnMarkerClickListener false
            rentMapViewModel.zoneSelection.pickupZoneId.value = zone.id
            // Picks the zone itself if it lists its own id among its return zones, else its first
            // return zone, else itself. Zone 4 with [7, 9] gives 7, with [9, 4] gives 4, and with
            // none gives 4.
            rentMapViewModel.zoneSelection.returnZoneId.value = zone.returnZoneIds.firstOrNull { it == zone.id } ?: zone.returnZoneIds.firstOrNull() ?: zone.id
            false
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission clears the map and redraws all zones and badges.
            rentMapViewModel.rentZones.collect { zones ->
                map.clear()
                for (zone in zones) {
                    // color is hex without '#', and a bad value falls back to gray. The fill uses
                    // the same colour at alpha 60 of 255.
                    val color = runCatching { Color.parseColor("#" + zone.color) }.getOrDefault(Color.GRAY)
                    // Polygons get a string tag, so only the badge markers, tagged with the Int
                    // id, can select a zone.
                    map.addPolygon(
                        PolygonOptions().addAll(zone.area.points.map { LatLng(it.latitude, it.longitude) })
                            .fillColor(Color.argb(60, Color.red(color), Color.green(color), Color.blue(color))).strokeColor(color)
                    ).tag = "rent-zone-" + zone.id
                    map.addMarker(MarkerOptions().position(LatLng(zone.badge.position.latitude, zone.badge.position.longitude)).title(zone.badge.label))
                        .also { it.tag = zone.id }
                }
            }
        }
    }

    /**
     * Throws outside the view's lifetime, or for an id that the layout lacks.
     */
    private fun text(id: Int): TextView = requireView().requireViewById(id)
}
