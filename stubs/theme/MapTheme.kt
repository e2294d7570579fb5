// Stand-in for the map's colour theme, as the overlay builder takes it.
package theme

class MapTheme
