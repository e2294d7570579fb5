package markers

/** A marker the sharing map has placed on the map (the view model keeps the placed ones). */
class MapMarker
