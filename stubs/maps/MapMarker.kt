// Stand-in for the map library's marker type (maps.MapMarker) that the rental map keeps in a list: its title and place.
package maps

class MapMarker(val title: String, val latitude: Double, val longitude: Double)
