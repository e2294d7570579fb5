/*
 * Wraps one model code string; code() returns that same property.
 */
package tormevan.rider.data.vehicle

/** A vehicle's model, matched by its code. */
data class VehicleModel(val code: String) {
    fun code(): String = code
}
