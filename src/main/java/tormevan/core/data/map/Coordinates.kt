package tormevan.core.data.map

/** The map's coordinates, under the name the other version's route arguments use. */
typealias Coordinates = tormevan.app.data.map.Coordinates
