// Stand-in for a map's style (its JSON), as the overlay builder takes it.
package style

class MapStyle(val json: String = "")
