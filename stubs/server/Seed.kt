// Part of the rider backend stand-in (RiderServer): the data that a new server starts with, so that a
// new rider sees something to use. All seed data lives here, one function a part.
package server

/** Seeds [RiderServer] around [LATITUDE], [LONGITUDE]: where the location stand-in puts the rider when no setting names a place. */
object Seed {
    const val LATITUDE = 46.0511
    const val LONGITUDE = 14.5051

    fun into(server: RiderServer) {
        identity(server)
        sharing(server)
        support(server)
        drawer(server)
        taxi(server)
        wallet(server.wallet)
        subscriptions(server)
        server.putSettings(mapOf("stripe_public_key" to "pk_test_rider"))
        rental(server)
        ride(server)
    }

    /**
     * The wallet: each rider starts with an empty balance and two saved cards (the Visa the
     * default), top-ups of 5, 10 and 20 € (2 € bonus), the promo code WELCOME5 (5 €) and the
     * corporate account form (company, VAT number, cost centre).
     */
    fun wallet(routes: WalletRoutes) {
        routes.newWallet = {
            WalletRoutes.Wallet().apply {
                cards.add(WalletRoutes.Card("pm_visa_4242_seed", "Visa", "4242"))
                cards.add(WalletRoutes.Card("pm_mastercard_4444_seed", "Mastercard", "4444"))
                defaultMethod = "pm_visa_4242_seed"
            }
        }
        routes.topUps.addAll(listOf(500L to 0L, 1000L to 0L, 2000L to 200L))
        routes.promoCodes["WELCOME5"] = 500L
        routes.corporateFields.add(WalletRoutes.Field("company", "Company", required = true, minLength = 2, maxLength = 60))
        routes.corporateFields.add(WalletRoutes.Field("vat", "VAT number", required = true, minLength = 8, maxLength = 14))
        routes.corporateFields.add(WalletRoutes.Field("cost_center", "Cost centre", required = false, minLength = null, maxLength = 20))
    }

    /** Rides: scooters' rides end with a parking photo; how to ride (START) and how to park (END), three steps each. */
    fun ride(server: RiderServer) {
        val rides = server.rides
        rides.photoTypes.add("scooter")
        listOf(
            "START" to listOf("Scan the code" to "Point the camera at the code on the handlebar", "Kick off" to "Push off with your foot, then press the throttle gently", "Ride safely" to "Keep to the bike lanes and wear a helmet"),
            "END" to listOf("Park well" to "Leave the vehicle upright, out of the way of pedestrians", "Lock it" to "Press End my ride to lock the vehicle", "Take a photo" to "Show the whole vehicle and where it stands"),
        ).forEach { (type, steps) ->
            steps.forEachIndexed { i, (title, subtitle) ->
                rides.tutorials.add(RideEndpoints.Tutorial(rides.tutorials.size + 1, type, i + 1, title, subtitle, "https://rider.example/tutorial/${type.lowercase()}-${i + 1}.png"))
            }
        }
    }

    /**
     * Taxi: the map's control flows in the rider settings (sharing, taxi and rental); the texts of the taxi
     * screens that the app's own table lacks; one zone around the point, places in it and one outside
     * it, three classes, two drivers.
     */
    private fun taxi(server: RiderServer) {
        server.putSettings(mapOf(
            "flow" to listOf(
                mapOf("type" to "SHARING", "icon_url" to "", "title_key" to "tab.sharing"),
                mapOf("type" to "TAXI", "icon_url" to "", "title_key" to "tab.taxi"),
                mapOf("type" to "RENTAL", "icon_url" to "", "title_key" to "tab.rent"),
            ),
        ))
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

    /**
     * Subscriptions: three plans, the FAQ, the texts of the subscription screen that the server
     * translates (cancelling), and a wallet balance of 25.00 € for the known rider (account 9999)
     * to buy a plan with.
     */
    fun subscriptions(server: RiderServer) {
        val routes = server.subscriptions
        routes.plans.add(SubscriptionRoutes.Plan(1, "Daily Rider", 30, 1999, linkedMapOf("subscription.unlocks.day" to 3, "subscription.ride.minutes.day" to 30)))
        routes.plans.add(SubscriptionRoutes.Plan(2, "Weekend Pass", 7, 999, linkedMapOf("subscription.unlocks.day" to 5, "subscription.ride.minutes.day" to 60, "subscription.pause.minutes.day" to 10)))
        routes.plans.add(SubscriptionRoutes.Plan(3, "Commuter Max", 30, 4999, linkedMapOf("subscription.unlocks.day" to 10, "subscription.ride.minutes.day" to 120)))
        routes.faq.add("How do daily limits work?" to "Each day your plan gives you a number of unlocks and ride minutes. What you don't use expires at midnight.")
        routes.faq.add("How do I pay for a plan?" to "The price is taken from your wallet balance. Top up the wallet first if it is short.")
        routes.faq.add("Can I cancel?" to "Yes, cancel any time on the subscription screen. The plan ends at once and is not refunded.")
        server.wallet.wallet(9999).balance = 2500
        server.addTranslations(server.defaultLanguage, mapOf(
            "subscription.cancel.button" to "Cancel subscription",
            "subscription.cancel.title" to "Cancel your subscription?",
            "subscription.cancel.description" to "Your plan ends at once and the rest of it is not refunded.",
            "subscription.cancel.confirm" to "Yes, cancel it",
            "subscription.cancel.dismiss" to "Keep my plan",
            "subscription.canceled" to "Your subscription is canceled",
        ))
    }

    /**
     * Support: the contacts of the open-app settings, and rider settings that the app can read (its
     * colours, which have no defaults) with the support rows on and the FAQ, terms and privacy pages.
     */
    fun support(server: RiderServer) {
        server.supportPhone = "+15550100200"
        server.supportEmail = "help@rider.example"
        val colours = listOf(
            "primary_hex_app_color", "active_text_hex_color", "active_button_hex_border_color", "sidebar_hex_icon_color",
            "sidebar_share_button_hex_background_color", "topup_active_button_color", "zone_badge_background_color",
            "map_top_bar_reservation_background_color", "map_top_bar_add_balance_background_color",
            "map_side_buttons_icon_color", "scan_to_ride_button_bg_color", "map_user_pin_color",
        ).associateWith { "2F6BFF" } + listOf(
            "primary_hex_app_background_color", "active_button_hex_text_color", "sidebar_share_button_hex_text_color",
            "sidebar_hex_bg_color", "zone_badge_text_color", "map_side_buttons_bg_color", "scan_to_ride_button_icon_color",
        ).associateWith { "FFFFFF" } + listOf(
            "primary_hex_app_text_color", "primary_hex_app_icon_color", "sidebar_hex_text_color",
            "sidebar_hex_powered_by_text_color", "sidebar_hex_positive_price_color", "sidebar_hex_negative_price_color",
        ).associateWith { "1B1D22" }
        server.putSettings(
            colours + mapOf(
                "is_support_phone_enabled" to true,
                "is_support_email_enabled" to true,
                "is_support_faq_enabled" to true,
                "is_support_chat_enabled" to true,
                "faq_link" to "https://rider.example/faq",
                "terms_link" to "https://rider.example/terms",
                "policy_link" to "https://rider.example/privacy",
            )
        )
    }

    /**
     * Identity: the licence scan takes two pages (ID, selfie); rider 5550002222 still owes them and
     * rider 5550003333 has not passed the identity check yet.
     */
    private fun identity(server: RiderServer) {
        server.putSettings(mapOf("document_upload_count" to 2))
        server.identity.addRider(server.phoneCodes, "1", "5550002222", verified = true, documentsRequired = true)
        server.identity.addRider(server.phoneCodes, "1", "5550003333", verified = false, documentsRequired = false)
    }

    /**
     * The drawer's sections: the ride history's placeholder picture (support seeds the settings' colours), a public
     * fleet and two private ones (codes CAMPUS24 and RIVER7), the known rider Alex Rider (+1 5550009999)
     * with twelve past rides (two pages), and German beside English.
     */
    private fun drawer(server: RiderServer) {
        server.putSettings(mapOf("history_placeholder_image_link" to "https://example.com/history.png"))

        server.signIn.users["15550009999"] = SignInEndpoints.Account(9999, "15550009999", "Alex Rider", "alex@example.com", "en", false)
        server.phoneCodes.addAccount("1", "5550009999")

        val drawer = server.drawer
        drawer.fleets.add(DrawerRoutes.Fleet(1, "Public", null))
        drawer.fleets.add(DrawerRoutes.Fleet(2, "Campus", "CAMPUS24"))
        drawer.fleets.add(DrawerRoutes.Fleet(3, "Riverside Offices", "RIVER7"))

        drawer.rides["15550009999"] = java.util.concurrent.CopyOnWriteArrayList((1..12).map { n ->
            DrawerRoutes.Ride(
                id = 100 + n, flow = "SHARING", date = "2024-05-%02d 08:%02d".format(n, 10 + n),
                info = "Scooter ride, ${n + 4} min", price = "%d.%02d €".format(1 + n / 3, (n * 25) % 100), vehicleNr = "S-${200 + n}",
                startLatitude = LATITUDE + n * 0.001, startLongitude = LONGITUDE, endLatitude = LATITUDE, endLongitude = LONGITUDE + n * 0.001,
            )
        })

        drawer.languageNames["en"] = "English"
        drawer.languageNames["de"] = "Deutsch"
        server.putTranslations("de", app.resources.LocalizedStrings.strings + mapOf(
            "menu.fleet" to "Flotte", "menu.wallet" to "Meine Geldbörse", "menu.subscription" to "Abonnements",
            "menu.ride.history" to "Fahrtenverlauf", "menu.support" to "Hilfe", "menu.profile" to "Profil",
            "get.free.rides" to "Gratisfahrten holen", "profile.option.language" to "Sprache",
            "profile.option.legal.documents" to "Rechtliches", "profile.option.logout" to "Abmelden",
            "profile.option.delete" to "Konto löschen", "profile.save" to "Speichern", "name.placeholder" to "Dein Name",
            "email.placeholder" to "E-Mail", "profile.marketing.checkbox" to "Neuigkeiten und Rabatte per E-Mail",
            "profile.language.close" to "Schließen", "fleet.join.with.code" to "Flotte per Code beitreten",
            "fleet.join" to "Beitreten", "history.placeholder.title" to "Noch keine Fahrten :(",
        ))
    }

    /**
     * The sharing map: five vehicles of two types a few hundred metres from the point (a bike docked
     * at the dock station), a parking zone around them with a no-parking zone inside, the dock
     * station and two parking places, and the issues a rider can report. A second known rider, Sam
     * Short (+1 5550008888), is riding Scooter 103 and has run out of balance.
     */
    fun sharing(server: RiderServer) {
        val routes = server.sharing
        val pricing = listOf("Unlock 1.00 €", "0.25 € / min")
        val bikePricing = listOf("Unlock 0.50 €", "0.10 € / min")
        routes.vehicles[101] = SharingRoutes.Vehicle(101, "Scooter 101", "scooter", LATITUDE + 0.0010, LONGITUDE + 0.0008, 1, 90, 15, pricing, mapOf("nr" to "S-101", "battery_mode" to "FULL"))
        routes.vehicles[102] = SharingRoutes.Vehicle(102, "Scooter 102", "scooter", LATITUDE - 0.0015, LONGITUDE + 0.0020, 1, 35, 15, pricing, mapOf("nr" to "S-102", "battery_mode" to "LOW"))
        routes.vehicles[103] = SharingRoutes.Vehicle(103, "Scooter 103", "scooter", LATITUDE - 0.0025, LONGITUDE - 0.0025, 1, 20, 15, pricing, mapOf("nr" to "S-103", "battery_mode" to "LOW"))
        routes.vehicles[201] = SharingRoutes.Vehicle(201, "Bike 201", "bike", LATITUDE + 0.0022, LONGITUDE - 0.0012, 2, 70, 10, bikePricing, mapOf("nr" to "B-201"))
        routes.vehicles[202] = SharingRoutes.Vehicle(202, "Bike 202", "bike", LATITUDE + 0.0030, LONGITUDE + 0.0030, 2, 100, 10, bikePricing, mapOf("nr" to "B-202", "battery_mode" to "FULL", "dock_station_id" to 301))
        routes.zones.add(SharingRoutes.Zone("zones", 1, square(0.01), "33AA33", listOf("scooter", "bike")))
        routes.zones.add(SharingRoutes.Zone("no_parking_zones", 2, square(0.002, LATITUDE - 0.004, LONGITUDE - 0.004), "CC3333", listOf("scooter", "bike")))
        routes.stations.add(SharingRoutes.Station(301, "Central station dock", LATITUDE + 0.0030, LONGITUDE + 0.0030, 10, 4, listOf("bike")))
        routes.parkingPlaces.add(LATITUDE + 0.0005 to LONGITUDE - 0.0005)
        routes.parkingPlaces.add(LATITUDE - 0.0020 to LONGITUDE - 0.0010)
        routes.issues.add(mapOf("id" to 1, "title" to "Flat tyre", "is_critical" to false))
        routes.issues.add(mapOf("id" to 2, "title" to "Brakes don't work", "is_critical" to true))
        routes.issues.add(mapOf("id" to 3, "title" to "Other", "is_critical" to false))

        server.signIn.users["15550008888"] = SignInEndpoints.Account(8888, "15550008888", "Sam Short", "sam@example.com", "en", false)
        server.phoneCodes.addAccount("1", "5550008888")
        server.rides.rides[8888] = RideEndpoints.Ride(
            mutableListOf(RideEndpoints.RideVehicle(103, "Scooter 103", LATITUDE - 0.0025, LONGITUDE - 0.0025, 1, rideSeconds = 420)),
            insufficientFunds = true,
        )
    }

    private fun square(half: Double, lat: Double = LATITUDE, lng: Double = LONGITUDE) =
        listOf(lat - half to lng - half, lat - half to lng + half, lat + half to lng + half, lat + half to lng - half)

    /**
     * Car rental: three rental zones around the point (a car taken at the Main Station or the Old Town
     * goes back to either, one taken at the Airport back to the Airport), three car models with four
     * cars (the Tesla with a smart lock), and two add-ons.
     */
    fun rental(server: RiderServer) {
        val routes = server.rental
        fun square(lat: Double, lng: Double, d: Double) = listOf(lat - d to lng - d, lat - d to lng + d, lat + d to lng + d, lat + d to lng - d)
        routes.zones.add(RentalRoutes.Zone(21, "Main Station", square(LATITUDE + 0.0072, LONGITUDE + 0.0045, 0.0015), "2E7D32", listOf(21, 22)))
        routes.zones.add(RentalRoutes.Zone(22, "Old Town", square(LATITUDE - 0.002, LONGITUDE - 0.003, 0.0015), "1565C0", listOf(21, 22)))
        routes.zones.add(RentalRoutes.Zone(23, "Airport", square(LATITUDE + 0.1859, LONGITUDE - 0.0483, 0.003), "EF6C00", listOf(23)))
        routes.models.add(RentalRoutes.Model(31, "Renault Clio", 3900, 500, listOf("5 seats", "Manual"), "https://img.example/rent-clio.png"))
        routes.models.add(RentalRoutes.Model(32, "Tesla Model 3", 8900, 1000, listOf("5 seats", "Automatic", "Electric"), "https://img.example/rent-tesla.png"))
        routes.models.add(RentalRoutes.Model(33, "VW Transporter", 7500, 1000, listOf("9 seats", "Manual"), "https://img.example/rent-van.png"))
        routes.cars.add(RentalRoutes.Car(3101, 31, "LJ CL-101", LATITUDE + 0.0071, LONGITUDE + 0.0043, smartLock = false))
        routes.cars.add(RentalRoutes.Car(3102, 31, "LJ CL-102", LATITUDE - 0.0021, LONGITUDE - 0.0031, smartLock = false))
        routes.cars.add(RentalRoutes.Car(3201, 32, "LJ TS-201", LATITUDE + 0.0073, LONGITUDE + 0.0046, smartLock = true))
        routes.cars.add(RentalRoutes.Car(3301, 33, "LJ VW-301", LATITUDE - 0.0019, LONGITUDE - 0.0029, smartLock = false))
        routes.addons.add(RentalRoutes.Addon(41, "Child seat", 500, "A seat for a child of 9 to 36 kg"))
        routes.addons.add(RentalRoutes.Addon(42, "Second driver", 900, "One more driver may drive the car"))
    }
}
