package places

/** The taxi's places that the where-to view model is given; the first commit calls none of its members yet. */
class PlacesRepository
