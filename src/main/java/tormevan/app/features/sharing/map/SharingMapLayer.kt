/*
 * Draws SharingMapViewModel's data on the map screen's map. start() asks for the map, and
 * onMapReady keeps it, installs tap listeners and starts collectors that redraw vehicles, zones
 * and places whenever the view model's flows change. load and loadZones fetch into the view model,
 * while places is kept here and drawn directly. The marker collections are the only record of what
 * is on the map, so every redraw removes markers through them. All coroutines run in the
 * fragment's view lifecycle scope.
 */
package tormevan.app.features.sharing.map

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import tormevan.app.data.map.ZoneEntity
import tormevan.app.data.vehicle.Vehicle

/**
 * Puts the sharing map's data on the map of the map screen ([R.id.sharingMap]): loads the vehicles
 * around the rider, the rider's ride and reservation, the zones and the parking places into
 * [SharingMapViewModel] and keeps a marker a visible vehicle (titled with its name, tagged with a
 * [SharingMapViewModel.MarkerTag] of its id), a polygon a visible zone (tagged with its id), and
 * markers for the dock stations and parking places, as the filter shows them. Tapping a vehicle
 * selects it, tapping a station opens its info, tapping a zone opens the zone's info. The data is
 * loaded again when the rider's reservation starts or ends, and when a ride starts ([reload]).
 */
class SharingMapLayer(private val fragment: Fragment) {

    /**
     * Looked up on first use from the navigationDrawerFragment back stack entry, so that entry
     * must be on the back stack at that moment. The instance is shared with everything else scoped
     * to that entry.
     */
    val viewModel: SharingMapViewModel by lazy {
        ViewModelProvider(fragment.findNavController().getBackStackEntry(R.id.navigationDrawerFragment))[SharingMapViewModel::class.java]
    }

    /**
     * Maps a vehicle id to its marker, so a vehicle that stays visible keeps and moves its marker
     * instead of getting a new one.
     */
    private val vehicleMarkers = HashMap<Int, Marker>()
    private val zonePolygons = ArrayList<Polygon>()
    private val stationMarkers = ArrayList<Marker>()
    private val parkingMarkers = ArrayList<Marker>()
    /**
     * Holds stations first and parking places second. It stays empty until a load succeeds, and a
     * filter change redraws from it without fetching again.
     */
    private var places: Pair<List<Place>, List<Place>> = emptyList<Place>() to emptyList()

    private class Place(val title: String, val id: Int, val position: LatLng)

    /**
     * Returns without effect when there is no SupportMapFragment. It needs the fragment's view,
     * because onMapReady uses the view lifecycle.
     */
    fun start() {
        val mapFragment = fragment.childFragmentManager.findFragmentById(R.id.sharingMap) as? SupportMapFragment ?: return
        mapFragment.getMapAsync { map -> onMapReady(map) }
    }

    private var shownMap: GoogleMap? = null

    /** Loads the map's data again (a ride started: its vehicle is the ride's now, no longer free on the map). */
    fun reload() {
        val map = shownMap ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch { load(map) }
    }

    private fun onMapReady(map: GoogleMap) {
        shownMap = map
        val vm = viewModel
        vm.isMapReady = true
        map.setOnMarkerClickListener { marker ->
            val id = (marker.tag as? SharingMapViewModel.MarkerTag)?.id
            when {
                // A tap counts as a vehicle only when it is the very marker stored for that id.
                // Station and parking markers carry the same kind of tag, so vehicle 5 and station
                // 5 both read 5. Parking taps fall through.
                id != null && vehicleMarkers[id] === marker -> vm.selectedVehicleId.value = id
                id != null && stationMarkers.any { it === marker } ->
                    fragment.findNavController().navigate(R.id.action_navigationDrawerFragment_to_stationInfoDialog, Bundle().apply { putInt("stationId", id) })
            }
            // The map's own handling follows: it centres on the tapped marker.
            false
        }
        // A polygon whose id is no longer among the visible zones opens nothing.
        map.setOnPolygonClickListener { polygon ->
            val zone = vm.visibleZones.value.firstOrNull { it.id == polygon.tag } ?: return@setOnPolygonClickListener
            fragment.findNavController().navigate(R.id.action_navigationDrawerFragment_to_zoneInfoDialog, Bundle().apply { putSerializable("zone", zone) })
        }
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        scope.launch { vm.visibleVehicles.collect { showVehicles(map, it) } }
        scope.launch { vm.visibleZones.collect { showZones(map, it) } }
        scope.launch {
            combine(vm.showStations, vm.showParkings) { stations, parkings -> stations to parkings }
                .collect { (stations, parkings) -> showPlaces(map, stations, parkings) }
        }
        scope.launch { loadZones() }
        scope.launch { load(map) }
        // drop(1) skips the value present when collection starts, so only later changes reload. A
        // load that flips hasReservation itself therefore starts one more load.
        scope.launch { vm.hasReservation.drop(1).collect { load(map) } }
    }

    private suspend fun load(map: GoogleMap) {
        val vm = viewModel
        val fleetId = vm.localizationProvider.settings.first().fleetId
        // Uses the cached location first, else the fused provider's last location. A failed or
        // empty lookup gives null, so the camera stays put and vehicles are fetched with a null
        // location.
        val location = vm.locationObserver.lastLocation.value
            ?: suspendCancellableCoroutine<Location?> { c ->
                LocationServices.getFusedLocationProviderClient(fragment.requireContext()).lastLocation
                    .addOnSuccessListener({ it.run() }) { c.resume(it) }
                    .addOnFailureListener { c.resume(null) }
            }
        // Centres at zoom 15 only once per view model, because isMapCentered stays set across
        // loads.
        if (location != null && !vm.isMapCentered) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
            vm.isMapCentered = true
        }
        // Any failure is logged and skips the rest of the block. A failed reservedVehicle call
        // stores nothing from the vehicles answer, and a failed parkingPlaces call leaves places
        // as it was.
        runCatching {
            val response = vm.mapDataRepository.vehicles(location, fleetId)
            val reserved = vm.mapDataRepository.reservedVehicle(fleetId)
            vm.lastVehiclesResponse = response
            vm.reservationTime = SharingMapViewModel.VehicleReservationTime(response.leftReservationSeconds ?: 0, response.elapsedMillisSinceBootWhenCreated)
            vm.hasReservation.value = reserved.vehicle != null
            vm.lastSuccessfulVehicleUpdate = SharingMapViewModel.LastSuccessfulVehicleUpdate(System.currentTimeMillis(), null, fleetId)
            vm.getRide(fragment.viewLifecycleOwner.lifecycleScope, vm.selectedVehicleIds.value) { ride ->
                SharingMapViewModel.applyVehicleResponses(vm, response, ride, reserved.vehicle?.let { reserved }) {}
            }
            // Stations come with the vehicles answer. Parking places come from their own call and
            // are all titled "P".
            places = response.stations.map { Place(it.title, it.stationId, LatLng(it.coordinates.latitude, it.coordinates.longitude)) } to
                vm.mapDataRepository.parkingPlaces(fleetId).parkingPlaces.map { Place("P", it.id, LatLng(it.coordinates.latitude, it.coordinates.longitude)) }
            // Drawn here because the filter collector fires only on filter changes, not when new
            // places arrive.
            showPlaces(map, vm.showStations.value, vm.showParkings.value)
        }.onFailure { Logger.log("Sharing map data failed: $it") }
    }

    private suspend fun loadZones() {
        val vm = viewModel
        runCatching {
            // zonesLoaded is set only after both the load and updateActiveZones succeed.
            vm.zoneRepository.load(vm.localizationProvider.settings.first().fleetId)
            SharingMapViewModel.updateActiveZones(vm)
            vm.zonesLoaded = true
        }.onFailure { Logger.log("Sharing map zones failed: $it") }
    }

    private fun showVehicles(map: GoogleMap, vehicles: List<Vehicle>) {
        val ids = vehicles.map { it.id }.toSet()
        // The ids to drop are copied into a list first, so the map is not changed while its key
        // set is being iterated.
        vehicleMarkers.keys.filter { it !in ids }.forEach { vehicleMarkers.remove(it)?.remove() }
        for (vehicle in vehicles) {
            val position = LatLng(vehicle.coordinates.latitude, vehicle.coordinates.longitude)
            // Created once per id and titled with the name, or with the id when there is no name.
            // Later passes only move the marker and reset its tag.
            val marker = vehicleMarkers.getOrPut(vehicle.id) {
                map.addMarker(MarkerOptions().position(position).title(vehicle.name ?: vehicle.id.toString()).zIndex(1f))
            }
            marker.position = position
            marker.tag = SharingMapViewModel.MarkerTag(MARKER_SIZE, MARKER_SIZE, id = vehicle.id)
        }
    }

    private fun showZones(map: GoogleMap, zones: List<ZoneEntity>) {
        zonePolygons.forEach { it.remove() }
        zonePolygons.clear()
        // Sorted by ascending priority, with zIndex set to the priority, so a higher-priority zone
        // draws above a lower one. clickable lets the polygon listener receive taps.
        for (zone in zones.sortedBy { it.priority }) {
            val color = zone.color?.let { runCatching { Color.parseColor("#$it") }.getOrNull() } ?: Color.GRAY
            zonePolygons += map.addPolygon(
                PolygonOptions().addAll(zone.area.points.map { LatLng(it.latitude, it.longitude) })
                    .fillColor(Color.argb(60, Color.red(color), Color.green(color), Color.blue(color))).strokeColor(color)
                    .zIndex(zone.priority.toFloat()).clickable(true)
            ).also { it.tag = zone.id }
        }
    }

    /** The dock stations and the parking places, each kind only while the filter shows it. */
    private fun showPlaces(map: GoogleMap, stations: Boolean, parkings: Boolean) {
        (stationMarkers + parkingMarkers).forEach { it.remove() }
        stationMarkers.clear()
        parkingMarkers.clear()
        fun add(place: Place) = map.addMarker(MarkerOptions().position(place.position).title(place.title))
            .also { it.tag = SharingMapViewModel.MarkerTag(MARKER_SIZE, MARKER_SIZE, id = place.id) }
        // Both kinds are removed and re-added on every call. Before the first load places is
        // empty, so nothing is drawn.
        if (stations) places.first.forEach { stationMarkers += add(it) }
        if (parkings) places.second.forEach { parkingMarkers += add(it) }
    }

    companion object {
        private const val MARKER_SIZE = 48
    }
}
