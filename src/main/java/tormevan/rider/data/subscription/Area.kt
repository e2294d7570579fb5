package tormevan.rider.data.subscription

/** A subscription's area, by its title (and id), as the area list hands it on. Written from its caller (app.taxi.nav.ActionRunner). */
data class Area(val title: String, val id: Int = 0) {
    /** The area's name as its row shows it: its title. */
    val name: String get() = title
}
