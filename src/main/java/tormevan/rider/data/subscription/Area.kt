package tormevan.rider.data.subscription

/** A subscription's area, by its title, as the area list hands it on. Written from its caller (app.taxi.nav.ActionRunner). */
data class Area(val title: String)
