/*
 * Gives the controls' toggle two values; Disabled is declared first.
 */
package app.ui.vehicleactions

/** Whether the more-vehicle-actions controls are enabled, as their toggle hands it on. Written from its caller (app.taxi.nav.ActionRunner). */
enum class VehicleActions {
    Disabled,
    Enabled,
}
