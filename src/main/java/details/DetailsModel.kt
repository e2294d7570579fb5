package details

/** A details row's model: its title. Written from its caller (unnamed.ComposableDispatch). */
class DetailsModel(val title: String)
