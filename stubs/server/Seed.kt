// Part of the rider backend stand-in (RiderServer): the data that a new server starts with, so that a
// new rider sees something to use. All seed data lives here, one function a part.
package server

/** Seeds [RiderServer] around [LATITUDE], [LONGITUDE]: where the location stand-in puts the rider when no setting names a place. */
object Seed {
    const val LATITUDE = 46.0511
    const val LONGITUDE = 14.5051

    fun into(server: RiderServer) {
        taxi(server)
    }

    /**
     * Taxi: the app settings with the map's control flows (sharing and taxi) and the colours the
     * settings must carry; the texts of the taxi screens that the app's own table lacks; one zone
     * around the point, places in it and one outside it, three classes, two drivers.
     */
    private fun taxi(server: RiderServer) {
        server.putSettings(mapOf(
            "flow" to listOf(
                mapOf("type" to "SHARING", "icon_url" to "", "title_key" to "tab.sharing"),
                mapOf("type" to "TAXI", "icon_url" to "", "title_key" to "tab.taxi"),
            ),
        ) + listOf(
            "primary_hex_app_color", "primary_hex_app_background_color", "primary_hex_app_text_color", "primary_hex_app_icon_color",
            "active_text_hex_color", "active_button_hex_border_color", "active_button_hex_text_color", "sidebar_hex_icon_color",
            "sidebar_share_button_hex_background_color", "sidebar_share_button_hex_text_color", "sidebar_hex_text_color", "sidebar_hex_bg_color",
            "sidebar_hex_powered_by_text_color", "sidebar_hex_positive_price_color", "sidebar_hex_negative_price_color", "topup_active_button_color",
            "zone_badge_background_color", "zone_badge_text_color", "map_top_bar_reservation_background_color", "map_top_bar_add_balance_background_color",
            "map_side_buttons_bg_color", "map_side_buttons_icon_color", "scan_to_ride_button_bg_color", "scan_to_ride_button_icon_color", "map_user_pin_color",
        ).associateWith { "#2F6BFF" })
        server.addTranslations(server.defaultLanguage, mapOf(
            "taxi.scheduled.rides" to "Scheduled rides",
            "taxi.scheduled.ride.choose.button" to "Schedule for later",
        ))
        val taxi = server.taxi
        taxi.addZone(listOf(LATITUDE - 0.05 to LONGITUDE - 0.07, LATITUDE - 0.05 to LONGITUDE + 0.07, LATITUDE + 0.05 to LONGITUDE + 0.07, LATITUDE + 0.05 to LONGITUDE - 0.07), badge = "Taxi")
        taxi.addPlace("pl-square", "Main Square", LATITUDE, LONGITUDE, "Old Town")
        taxi.addPlace("pl-station", "Railway Station", LATITUDE + 0.0072, LONGITUDE + 0.0045, "Station Road 1")
        taxi.addPlace("pl-castle", "Castle Hill", LATITUDE - 0.0011, LONGITUDE + 0.0036, "Castle Road 12")
        taxi.addPlace("pl-park", "City Park", LATITUDE + 0.0032, LONGITUDE - 0.0121, "Park Avenue 3")
        taxi.addPlace("pl-airport", "Airport", LATITUDE + 0.1859, LONGITUDE - 0.0483, "Airport Road 1")
        taxi.addClass(1, "Standard", "https://img.example/taxi-standard.png", basePrice = 3.0, pricePerKm = 1.2, waitingTime = "4 min")
        taxi.addClass(2, "Comfort", "https://img.example/taxi-comfort.png", basePrice = 4.5, pricePerKm = 1.6, waitingTime = "6 min")
        taxi.addClass(3, "Van", "https://img.example/taxi-van.png", basePrice = 6.0, pricePerKm = 2.0, waitingTime = "9 min")
        taxi.addDriver(TaxiRoutes.Driver("Marko Novak", "LJ 12-ABC", "Skoda Octavia", "#1E3A8A", "+38640111222", LATITUDE + 0.004, LONGITUDE + 0.002))
        taxi.addDriver(TaxiRoutes.Driver("Ana Kovač", "LJ 34-DEF", "Toyota Prius", "#FFFFFF", "+38640333444", LATITUDE - 0.003, LONGITUDE - 0.004))
    }
}
