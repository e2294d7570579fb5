package app.rental

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import holder.FlowHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import logging.DebugLogger
import payment.ui.SelectedPaymentMethod2
import payment.ui.SuccessState
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.taxi.ScheduledRide
import tormevan.rider.data.vehicle.Addon
import tormevan.rider.data.vehicle.Vehicle
import java.io.IOException

/**
 * Maps raw API models and flows into the values the UI works with.
 */

/** Maps raw API [Addon] list to the UI [Addon2] type, marking selected state. */
fun Iterable<Addon>.mapAddons(selectedIds: Set<Int>): List<Addon2> =
    map { addon -> Addon2(addon.name, addon.description, addon.id, addon.id in selectedIds) }

/** Combines two lists into a [Pair]. */
fun <A, B> pairOf(first: List<A>, second: List<B>): Pair<List<A>, List<B>> = Pair(first, second)

/** Finds the [Vehicle] matching [vehicleId], or null when the id is null or not found. */
fun List<Vehicle>.findVehicle(vehicleId: Int?): Vehicle? =
    if (vehicleId == null) null
    else firstOrNull { it.id == vehicleId }

/** Emits everything from the holder's flow, or a single null when there is no holder or flow. */
suspend fun FlowCollector<Any?>.emitHolderFlow(holder: FlowHolder?) {
    // Falls back to a one-element flow so collectors always receive at least one value, null, when
    // there is no holder flow.
    emitAll(holder?.flow ?: flow { emit(null) })
}

/** Emits everything from the holder's flow, or a single null when there is no holder or flow. */
suspend fun FlowCollector<Any?>.emitOtherHolderFlow(holder: FlowHolder?) {
    emitAll(holder?.flow ?: flow { emit(null) })
}

/**
 * Builds the typed success state from an indexed [PaymentMethodsResponse]
 * and the resolved [SelectedPaymentMethod2].
 */
fun IndexedValue<PaymentMethodsResponse>.buildSuccessState(sel: SelectedPaymentMethod2): SuccessState =
    with(value) {
        // The index of the indexed value is dropped; only the response fields and the passed
        // selection reach the state.
        SuccessState(methods, sel, otherMethods, message, currency, countryCode, defaultMethodId, corporateMethod)
    }

/** Removes scheduled rides whose IDs are in [deletedIds] and returns the remaining list. */
fun List<ScheduledRide>.filterScheduledRides(deletedIds: List<Int>): List<ScheduledRide> =
    filter { it.id !in deletedIds }

/** Emits empty preferences after an [IOException]; any other error is rethrown. */
suspend fun FlowCollector<Preferences>.recoverFromIOException(error: Throwable) {
    // Only I/O failures are recovered; any other error ends the flow with the original exception.
    if (error !is IOException) throw error
    DebugLogger.log()
    // A single empty preferences value lets collectors continue with defaults instead of failing.
    emit(emptyPreferences())
}
