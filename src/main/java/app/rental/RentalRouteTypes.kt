package app.rental

/** The map the rental screen draws on (the Compose version's map handle). */
typealias MapHandle = app.mapview.MapHandle

/** The rental screen's callbacks to its host, which its route content hands on. */
interface ScreenCallbacks

/** The back stack entry of the rental screen's route, which its route content hands on. */
interface RouteEntry

/** The rental screen's button content, which its route content hands on. */
interface ButtonContent
