/*
 * Read-only aliases that let the rental card use its own names for fields of Rental, Vehicle,
 * RentVehicleModel and ZoneBadge. Each getter only reads the field beneath it and converts
 * nothing.
 */
package tormevan.app.features.rent.map

import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.rent.Rental
import tormevan.app.data.vehicle.Vehicle
import tormevan.core.data.map.ZoneBadge

/** The rental card's names for the rental's places: the titles of its pick-up and return zones. */
val Rental.pickupLocation: String? get() = pickupZoneTitle
val Rental.returnLocation: String? get() = returnZoneTitle

/** The rented car as the card reads it: its ride started, a smart lock (locked while paused) and its plate. */
val Vehicle.isRentStarted: Boolean get() = isActiveRide
/**
 * True whenever nokeMac is set, whatever its value. A null nokeMac means no smart lock.
 */
val Vehicle.hasSmartLock: Boolean get() = nokeMac != null
val Vehicle.isLocked: Boolean get() = isPaused
val Vehicle.registrationNumber: String? get() = nr

/** A model's price for the chosen dates, its price a day (what booking is charged by) and its extras. */
val RentVehicleModel.rentalPrice: String get() = price
val RentVehicleModel.bookingPrice: String get() = pricing
val RentVehicleModel.features: List<String> get() = extras

/** A rental zone's name on the card: its badge's label. */
val ZoneBadge.title: String get() = label
