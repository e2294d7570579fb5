package app.ride2

import android.content.Context
import android.location.Location
import tormevan.rider.data.vehicle.Vehicle
import app.maps.CaptureRequest2
import app.mapview.MapHandle
import app.mapview.model.MapMarkerOptions as MarkerBuilder
import app.markers.MarkerStyle
import com.google.android.gms.maps.model.BitmapDescriptor as ContentEvent

/**
 * Reconciles cached markers with a fresh vehicle list: drops stale markers, refreshes surviving
 * ones nearest-first, then adds markers for vehicles not yet cached. onResult may fire twice per
 * call.
 */
suspend fun VehicleMarkerLoader(
    vehicleSource: () -> Map<CaptureRequest2, Vehicle>,
    vehicles: List<Vehicle>,
    locationSource: () -> Location?,
    onResult: (Map<CaptureRequest2, Vehicle>) -> Unit,
    useIdFilter: Boolean,
    justWaitingIds: List<String>,
    dragStandVehicle: Vehicle?,
    context: Context,
    zoomLevel: Float,
    bearing: Float,
    enLabel: String,
    nightMode: Boolean,
    showVehicles: Boolean,
    highlightColor: ContentEvent,
    markerFactory: MapHandle,
    onMarkerAdded: (CaptureRequest2, Vehicle) -> Unit,
) {

    val currentVehicleMarkers: Map<CaptureRequest2, Vehicle> = vehicleSource()
    val filteredVehicles = vehicles.filter {
        // Décide si le véhicule doit être conservé selon :
        // 1. Avec useIdFilter : seulement si l'ID est dans justWaitingIds
        // 2. Sinon : si waitingInfo est null (donc pas filtré)
        // 3. Ou si waitingCount > 0
        if (useIdFilter) {
            it.id in justWaitingIds
        } else {
            // A vehicle without waitingInfo is always kept; one with waitingInfo is kept only when
            // waitingCount is above zero, a null count counting as 0.
            it.waitingInfo == null || (it.waitingCount ?: 0) > 0
        }
    }
    val myLocation: Location? = locationSource()
    // 1. Parcourt la cache des markers (marker → véhicule).
    // 2. Trouve les markers dont le véhicule n’est plus présent dans la liste filtrée des véhicules reçus.
    // 3. Stocke ceux qui ne sont plus nécessaires dans un Set (MutableSet).
    // 4. Laisse les autres dans la cache.

    // J'ai deux listes :
    //  * Une liste de marker que j'ai peut être déjà faite concernant mes voitures :
    //   Map(CaptureRequest2).
    //  * Une liste plus récente de voiture :
    //   List(Vehicle)
    val cachedMarkerVehicleId: MutableSet<CaptureRequest2> = mutableSetOf()

    // Each triple holds the marker, the vehicle it was drawn from and that vehicle's new state,
    // matched by id; markers whose vehicle vanished are collected for removal instead.
    val markerWithVehicle: List<Triple<CaptureRequest2, Vehicle, Vehicle>> = currentVehicleMarkers.toList()
        .mapNotNull { (marker, previousVehicleState) ->
            filteredVehicles.find { it.id == previousVehicleState.id }
                ?.let { Triple(marker, previousVehicleState, it) }
                ?: run {
                    cachedMarkerVehicleId.add(marker)
                    null
                }
        }
    // Without a location the cache order is kept; the comparator's second argument is 0 here and 1
    // for new vehicles below.
    val markersWithVehiclesSorted = if (myLocation != null) {
        markerWithVehicle.sortedWith(VehicleDistanceComparator(myLocation, 0))
    } else {
        markerWithVehicle
    }

    // The caller learns the pruned map before the stale markers are removed from the map.
    onResult(currentVehicleMarkers.toMutableMap().apply { keys.removeAll(cachedMarkerVehicleId) }.toMap())
    for (k in cachedMarkerVehicleId) k.removeMarker()
    cachedMarkerVehicleId.clear()


    // Mise à jour des markers déjà présents
    for ((Create2ByVehicle, previousVehicle, updateVehicle) in markersWithVehiclesSorted) {

        Create2ByVehicle.setPosition(updateVehicle.coordinates.toLatLng())

        // Assumes every cached marker carries a MarkerStyle tag; a missing or foreign tag throws
        // here.
        val markerStyle: MarkerStyle = Create2ByVehicle.getTag() as MarkerStyle

        val specialId: String? = dragStandVehicle?.id

        // The dragged vehicle is updated with its own id, other vehicles with the dragged id or
        // null, so only the dragged one is treated specially.
        if (dragStandVehicle != null && dragStandVehicle.id == updateVehicle.id) {
            updateVehicleMarkers(context, Create2ByVehicle, markerStyle, previousVehicle, updateVehicle, updateVehicle.id, zoomLevel, bearing, enLabel)

        } else if (nightMode && (showVehicles || useIdFilter)) {
            // Already highlighted markers are skipped, so repeated calls in night mode do not
            // reset the icon or pause again.
            if (!markerStyle.isHighlighted) {
                Create2ByVehicle.setIcon(highlightColor)
                Create2ByVehicle.setHighlighted(true)
                Create2ByVehicle.setTag(markerStyle.copy(isHighlighted = true))
                delayFor(1)
            }

        } else {
            updateVehicleMarkers(context, Create2ByVehicle, markerStyle, previousVehicle, updateVehicle, specialId, zoomLevel, bearing, enLabel)
        }
    }

    // Rebuilt from the new vehicle states, so the cache no longer holds the previous ones.
    val newCachedResult: Map<CaptureRequest2, Vehicle> = markersWithVehiclesSorted.associate { it.first to it.third }
    onResult(newCachedResult)

    val vehiclesToAdd = if (myLocation != null) {
        filteredVehicles.sortedWith(VehicleDistanceComparator(myLocation, 1))
    } else {
        // ordre d’origine.
        filteredVehicles
    }

    for ((index, vehicleToUpdate) in vehiclesToAdd.withIndex()) {
        // Compares against the map read at the start, so vehicles whose markers were just removed
        // as stale are not re-added in this call.
        if (currentVehicleMarkers.entries.find { (_, vehicle) -> vehicle.id == vehicleToUpdate.id } != null) {
            // J'ai déjà le marker dans la cache mémoire
            continue
        }
        // Au-delà des six premiers véhicules, petite pause avant chaque ajout
        val needsAnimation = index > 5
        if (needsAnimation) {
           delayFor(5)
        }

        // un nouveau véhicule à ajouter au cache
        val markerId: CaptureRequest2

        val isUserInPickupMode = dragStandVehicle != null && vehicleToUpdate.id == dragStandVehicle.id
        val isFilterActive = (showVehicles || useIdFilter) && nightMode
        val shouldBeHidden = !isUserInPickupMode && isFilterActive
        val builder = MarkerBuilder()
        builder.position(vehicleToUpdate.coordinates.toLatLng())
        builder.highlighted = shouldBeHidden
        if (shouldBeHidden) {
            builder.icon = highlightColor
        }
        builder.zIndex = zoomLevel
        // A marker the factory fails to create is skipped without notifying onMarkerAdded.
        markerId = markerFactory.addMarker(builder) ?: continue

        // Stored so later update passes can read the style back from the tag.
        val stylesToUse = MarkerStyle(0, 0, id = vehicleToUpdate.id, isHighlighted = shouldBeHidden)
        // Mettre à jour le "statut" (style)
        markerId.setTag(stylesToUse)
        markerId.setAnchor((stylesToUse.anchor.first).toFloat(), (stylesToUse.anchor.second).toFloat())

        // Si on n'est pas en mode masqué (cas normal ou drag)
        if (!shouldBeHidden) {
            // The dragged vehicle is drawn with bearing passed as its zoom level and with the
            // caller's label.
            if (dragStandVehicle != null && dragStandVehicle.id == vehicleToUpdate.id) {
                // Cas 1 : Mode Drag
                drawVehicleMarker(
                    markerId = markerId,
                    context = context,
                    vehicle = vehicleToUpdate,
                    zoomLevel = bearing,
                    enLabel = enLabel,
                    establishedWaitingState = true
                )
            } else {
                // Cas 2 : Mode standard
                drawVehicleMarker(
                    markerId = markerId,
                    context = context,
                    vehicle = vehicleToUpdate,
                    zoomLevel = zoomLevel,
                    enLabel = "212121",
                    establishedWaitingState = false
                )
            }
        }
        // Ajout réussi → on notifie l'appelant
        onMarkerAdded(markerId, vehicleToUpdate)
    }
}
