/*
 * Type aliases that give remote vehicle kind and power type the vehicle card's names; CardLayout
 * and DetailsMode alias the same type.
 */
package vehicleinfo

/** A vehicle's card layout and energy type under the names the vehicle card imports. */
typealias CardLayout = app.data.remote.VehicleKind
typealias EnergyType = app.data.remote.PowerType
/** Whether a station card's vehicle row shows its extra details beside its details. */
typealias DetailsMode = app.data.remote.VehicleKind
