// Stand-in for maps-compose's map view holder (the map view that follows the screen's lifecycle and memory callbacks).
package mapview

class MapHolder
