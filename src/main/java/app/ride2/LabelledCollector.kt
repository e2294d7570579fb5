/*
 * Passes each value from an upstream flow to a wrapped collector after a cast, a transform or a
 * filter chosen by a fixed integer label. Because the label is set at construction and never
 * changes, every value seen by one instance takes the same branch. Labels 0 through 19 pull single
 * fields from fleet status, vehicle and response objects, or drop empty or false values. Any other
 * label turns a list of support entities into typed support screen items. Each branch casts
 * without checking first, so a value of a different class makes the cast throw ClassCastException.
 */
package app.ride2

import app.fleet.FleetStatus
import app.nav.NavPoint
import app.settings.StringResources
import app.startride.ConfirmationStateActive
import app.support3.MessageType
import app.support3.UnsupportedSupportScreenItem
import app.support5.SupportScreenItemEntity
import kotlinx.coroutines.flow.FlowCollector
import tormevan.app.data.subscription.Faq
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.CallTypeData
import tormevan.rider.data.support.ChatSupportScreenItem
import tormevan.rider.data.support.EmailSupportScreenItem
import tormevan.rider.data.support.EmailTypeData
import tormevan.rider.data.support.TutorialSupportScreenItem
import tormevan.rider.data.support.WebSupportScreenItem
import tormevan.rider.data.support.WebTypeData
import tormevan.rider.data.taxi.TaxiScheduledRidesResponse
import tormevan.app.data.taxi.TaxiZonesResponse
import tormevan.rider.data.tutorial.ShortTutorial
import tormevan.app.data.vehicle.ParkingPlacesResponse
import tormevan.rider.data.vehicle.Vehicle

/**
 * Transforms or filters each upstream value depending on [label] and forwards the result to [delegate].
 */
class LabelledCollector(
    private val delegate: FlowCollector<Any?>,
    private val label: Int
) : FlowCollector<Any?> {
    
    /**
     * Each call makes at most one downstream emit, and the filtering branches make none, so the
     * downstream flow can be shorter than the upstream one.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                val status = value as FleetStatus
                delegate.emit(status.name)
            }
            1 -> {
                val vehicles = value as List<Vehicle>
                // groupBy keeps zones in the order they first appear, and sortedWith is stable, so
                // zones with equal vehicle counts keep that order. For zones [A, B, B, null, null,
                // null] the groups sort as null(3), B(2), A(1).
                val sortedVehicles = vehicles.groupBy { it.zone }.values
                    .sortedWith(compareByDescending<List<Vehicle>> { it.size })
                    .flatten()
                // mapNotNull drops vehicles without a zone, and distinct folds the flattened
                // repeats into one entry per zone. The example above gives [B, A], ordered by
                // vehicle count.
                delegate.emit(sortedVehicles.mapNotNull { it.zone }.distinct())
            }
            2 -> {
                val response = value as ParkingPlacesResponse
                delegate.emit(response.parkingPlaces)
            }
            3 -> {
                val status = value as FleetStatus
                delegate.emit(status.id)
            }
            4 -> {
                // A null vehicle passes the nullable cast and sends a null zone downstream instead
                // of being skipped.
                val vehicle = value as Vehicle?
                delegate.emit(vehicle?.zone)
            }
            5 -> {
                // False values are dropped, so the downstream collector only ever receives true,
                // once for each true upstream value.
                val isSaved = value as Boolean
                if (isSaved) delegate.emit(isSaved)
            }
            6 -> {
                val response = value as TaxiZonesResponse
                delegate.emit(response.zones)
            }
            7 -> {
                val navPoint = value as String
                val latLng = NavPoint.parse(navPoint)
                delegate.emit(latLng)
            }
            8 -> {
                // Labels 8, 9 and 10 behave the same way: a resource set with no strings is
                // withheld.
                val status = value as StringResources
                if (status.strings.isNotEmpty()) delegate.emit(status)
            }
            9 -> {
                val status = value as StringResources
                if (status.strings.isNotEmpty()) delegate.emit(status)
            }
            10 -> {
                val status = value as StringResources
                if (status.strings.isNotEmpty()) delegate.emit(status)
            }
            11 -> {
                val tutorial = value as ShortTutorial
                // The tutorial's pages are wrapped in ConfirmationStateActive before they are
                // emitted.
                delegate.emit(ConfirmationStateActive(tutorial.pages))
            }
            12 -> {
                val hasSeen = value as Boolean
                if (hasSeen) delegate.emit(hasSeen)
            }
            13 -> {
                val faq = value as Faq
                delegate.emit(faq.questions)
            }
            14 -> {
                val response = value as TaxiScheduledRidesResponse
                delegate.emit(response.rides)
            }
            // Labels 15 and 16 both forward the enabled flag, and labels 18 and 19 both forward
            // the active flag.
            15 -> delegate.emit((value as FleetStatus).enabled)
            16 -> delegate.emit((value as FleetStatus).enabled)
            17 -> {
                val status = value as Map<*, *>
                // An empty map is withheld, and a non-empty map passes through unchanged.
                if (status.isNotEmpty()) delegate.emit(status)
            }
            18 -> {
                val status = value as FleetStatus
                delegate.emit(status.active)
            }
            19 -> {
                val status = value as FleetStatus
                delegate.emit(status.active)
            }
            else -> {
                // This branch handles any label outside 0 to 19, negative ones included.
                val items = value as List<SupportScreenItemEntity>
                val entityItems = ArrayList<Any>(items.size)
                for (entity in items) {
                    // The first enum entry whose value equals the entity's type wins. A type with
                    // no match becomes Unknown rather than failing.
                    val type = MessageType.entries.find { 
                        it.value == entity.type
                    } ?: MessageType.Unknown
                    
                    // Tutorial and Chat items take no extra data. Web, Email and Call items copy
                    // their data fields, with a null field replaced by an empty string.
                    val item = when (type) {
                        MessageType.Tutorial -> TutorialSupportScreenItem(entity.title, entity.icon, entity.iconTint, type)
                        MessageType.Web -> WebSupportScreenItem(
                            entity.title, 
                            entity.icon, 
                            entity.iconTint, 
                            type, 
                            WebTypeData(entity.data.url.orEmpty(), entity.data.title.orEmpty())
                        )
                        MessageType.Email -> EmailSupportScreenItem(
                            entity.title, 
                            entity.icon, 
                            entity.iconTint, 
                            type, 
                            EmailTypeData(entity.data.email.orEmpty())
                        )
                        MessageType.Chat -> ChatSupportScreenItem(entity.title, entity.icon, entity.iconTint, type)
                        MessageType.Call -> CallSupportScreenItem(
                            entity.title, 
                            entity.icon, 
                            entity.iconTint, 
                            type, 
                            CallTypeData(entity.data.phone.orEmpty())
                        )
                        // Unknown entities still add an item, so the output list has the same size
                        // and order as the input.
                        MessageType.Unknown -> UnsupportedSupportScreenItem
                    }
                    entityItems.add(item)
                }
                // The converted list is emitted once as a whole, even when the input list was
                // empty.
                delegate.emit(entityItems)
            }
        }
    }
}
