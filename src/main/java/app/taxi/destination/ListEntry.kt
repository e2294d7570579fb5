package app.taxi.destination

/** A row of the where-to list, keyed by its id: the waypoint fields' [PlaceListItem]. */
typealias ListEntry = PlaceListItem
