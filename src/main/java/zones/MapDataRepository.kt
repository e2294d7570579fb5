package zones

/** The map data (vehicles, zones) the sharing map works from; the arrival reads nothing from it yet. */
class MapDataRepository
