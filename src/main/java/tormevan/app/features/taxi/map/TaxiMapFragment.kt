/*
 * Drives the taxi screen from the state held in `TaxiMapViewModel`. The screen state picks which
 * panel is visible, and it is pushed onto the view model's screen history so that Back can step
 * through it. Typing in a place field searches for places. Picking a suggestion or a map point
 * sets the pick-up or destination, and once a place is chosen the route's classes are requested.
 * Collectors started when the view is created, and more once the map is ready, redraw panels,
 * markers, the route and the ride's details whenever the view model's flows change. The fields
 * below hold only view-side state: the last edited field, the chosen rating and the map objects
 * currently drawn.
 */
package tormevan.app.features.taxi.map

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import app.taxi.repository.RideStatus
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kv.CancelRideArgs
import localization.LocalizedStrings
import tormevan.app.data.taxi.Place
import tormevan.app.data.taxi.PlaceSuggestion
import tormevan.app.data.taxi.TaxiRide
import tormevan.rider.data.taxi.ScheduledRide
import tormevan.rider.data.taxi.TaxiDriverInfoResponse
import tormevan.rider.data.taxi.TaxiScheduledRidesResponse
import tormevan.app.features.taxi.map.TaxiMapViewModel.MapScreenState

/**
 * The taxi map, opened from the map's "TAXI" control flow: the map, and the panel of the state
 * [TaxiMapViewModel.screenState] is in — where to go, the classes of the route and the ride's
 * request (now or scheduled), the search for a car, the ride with its driver, and its rating.
 */
class TaxiMapFragment : Fragment() {

    /** Scoped to the drawer's graph, as the cancel dialog takes it. */
    private val viewModel by navGraphViewModels<TaxiMapViewModel>(R.id.navigationDrawerFragment)

    /** Whether the pick-up field (else the destination field) was typed into last. */
    private var editingPickUp = false
    /**
     * The chosen star count, from 1 to 5. It stays 0 until a star is pressed, and submitting is
     * ignored while it is 0.
     */
    private var rating = 0
    /** Set while the screen itself puts a place's name into a field, which is no search. */
    private var fillingField = false
    /**
     * Null until `getMapAsync` delivers the map, so `showPlaces` does nothing before then.
     */
    private var map: GoogleMap? = null
    /**
     * Every marker added for a place. All of them are removed and re-added on each `showPlaces`
     * call.
     */
    private val placeMarkers = ArrayList<Marker>()
    /**
     * The polyline currently drawn for the route, if any. Like the place markers, it is removed
     * and redrawn on each `showPlaces` call.
     */
    private var route: Polyline? = null
    /**
     * One marker for the driver, created on the first driver position and then only moved.
     */
    private var driverMarker: Marker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.taxi_map_fragment, container, false)

    /**
     * All the listeners and collectors set up here are bound to the view's lifecycle, so they
     * start again each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The location observer follows the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.locationObserver)
        // The last known location is asked for only when the observer has no location yet.
        if (viewModel.locationObserver.lastLocation.value == null) {
            // Until location updates come, the device's last known location stands.
            LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
                .addOnSuccessListener({ it.run() }) { it?.let { location -> viewModel.locationObserver.updateLocation(location, true) } }
        }
        (childFragmentManager.findFragmentById(R.id.taxiMap) as? SupportMapFragment)?.getMapAsync { onMapReady(it) }
        // Fills the labels and hints before any panel is shown.
        applyTexts(view)

        // On the home panel, the callback disables itself and passes Back on to the activity, so
        // the default handling runs instead of this callback again. On any other panel, Back steps
        // to the previous screen state.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (viewModel.screenState.value == MapScreenState.HOME) {
                isEnabled = false
                requireActivity().onBackPressed()
            } else {
                viewModel.navigateBack()
            }
        }

        text(R.id.whereToButton).setOnClickListener {
            // Both calls get the same event name. Only the second one is given the step that opens
            // the place chooser.
            viewModel.checkStatus("WHERE_TO_BUTTON_CLICKED", viewLifecycleOwner.lifecycleScope)
            viewModel.onWhereToButtonClicked("WHERE_TO_BUTTON_CLICKED", { open(MapScreenState.CHOOSE_PICK_UP_AND_DESTINATION) }, viewLifecycleOwner.lifecycleScope)
        }
        text(R.id.scheduledRidesButton).setOnClickListener { showScheduledRides() }
        // Each field gets its own watcher, which also records which field was typed into last.
        watch(R.id.pickUpField, pickUp = true)
        watch(R.id.destinationField, pickUp = false)
        text(R.id.chooseOnMapButton).setOnClickListener {
            // `editingPickUp` starts false, so if nothing has been typed yet the map pick sets the
            // destination.
            open(if (editingPickUp) MapScreenState.CHOOSE_PICK_UP_ON_MAP else MapScreenState.CHOOSE_DESTINATION_ON_MAP)
        }
        text(R.id.mapPointConfirm).setOnClickListener { confirmMapPoint() }
        text(R.id.scheduleButton).setOnClickListener { showSchedule() }
        text(R.id.requestRideButton).setOnClickListener {
            // Starts the search for a car through the view model's companion, in the view's scope.
            TaxiMapViewModel.startRideSearch(viewLifecycleOwner.lifecycleScope, viewModel)
        }
        text(R.id.lookingCancel).setOnClickListener { cancelRide() }
        text(R.id.rideCancel).setOnClickListener { cancelRide() }
        text(R.id.callButton).setOnClickListener {
            // `ACTION_DIAL` opens the dialer with the driver's number filled in, without placing
            // the call. Nothing happens while the ride has no driver.
            viewModel.activeRide.value?.driver?.let { requireContext().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.phoneNumber))) }
        }
        text(R.id.driverName).setOnClickListener { showDriverInfo() }
        text(R.id.rateSubmit).setOnClickListener {
            // No rating is sent until a star has been pressed.
            if (rating == 0) return@setOnClickListener
            // A blank or whitespace-only comment is sent as null.
            val comment = view.requireViewById<EditText>(R.id.rateComment).text.toString().ifBlank { null }
            // The callback's message, when it is not null, is shown as a toast.
            viewModel.rateRide(viewLifecycleOwner.lifecycleScope, rating, comment) { message ->
                message?.let { android.widget.Toast.makeText(requireContext(), it, android.widget.Toast.LENGTH_SHORT).show() }
            }
        }
        val stars = view.requireViewById<LinearLayout>(R.id.rateStars)
        // Adds five equal-width rows labelled 1 to 5. Pressing 3, for example, sets `rating` to 3
        // and shows "★★★☆☆".
        for (stars_ in 1..5) {
            stars.addView(row(stars, stars_.toString()) {
                rating = stars_
                text(R.id.rateChosen).text = "★".repeat(stars_) + "☆".repeat(5 - stars_)
            }.apply { layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) })
        }

        // These collectors run for the life of the view. Each new value redraws its part of the
        // screen.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.screenState.collect { show(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.activeRide.collect { bindRide(it) } }
        // `bindClasses` reads the selection itself, so it ignores the emitted value.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.selectedClass.collect { bindClasses() } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.placeSearchEvents.collect { bindSuggestions(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.overlayState.collect {
                text(R.id.taxiOverlay).apply {
                    // The overlay is shown only in the `NotOperating` state. Its text is set on
                    // every emission either way.
                    visibility = if (it == TaxiMapViewModel.MapOverlayState.NotOperating) View.VISIBLE else View.GONE
                    text = LocalizedStrings["taxi.currently.not.operating"]
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // An alert is shown once per non-null value. Dismissing it sets the value back to
            // null, which makes room for the next alert. The title joins the image name and a
            // non-empty title with a space, and is empty when both are missing.
            viewModel.alert.filterNotNull().collect { alert ->
                AlertDialog.Builder(requireContext())
                    .setTitle(listOfNotNull(alert.imageName, alert.title?.ifEmpty { null }).joinToString(" "))
                    .setMessage(alert.message)
                    .setPositiveButton(LocalizedStrings["close.button"]) { _, _ -> }
                    .setOnDismissListener { viewModel.alert.value = null }
                    .show()
            }
        }
        // Back on the map from a dialog over it (the cancel dialog): the ride is looked at again.
        val backOnMap = androidx.navigation.NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.taxiMapFragment) viewModel.rideEvents.tryEmit(Unit)
        }
        // The navigation controller outlives this view, so the listener is removed again when the
        // view is destroyed. Without that, each recreated view would leave another listener
        // behind.
        findNavController().addOnDestinationChangedListener(backOnMap)
        viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) = findNavController().removeOnDestinationChangedListener(backOnMap)
        })
        // This check runs every time the view is created, not only when the tab is pressed.
        viewModel.checkStatus("TAXI_TAB_CLICKED", viewLifecycleOwner.lifecycleScope)
        // A ride already on its way is followed as soon as the map opens.
        if (viewModel.activeRide.value == null && !viewModel.rideRequested) {
            // The ride to follow is passed as null here.
            TaxiMapViewModel.followRide(viewLifecycleOwner.lifecycleScope, viewModel, null)
        }
    }

    /**
     * The map collectors start only once the map exists, so they run alongside the collectors set
     * up in `onViewCreated`.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            viewModel.locationObserver.lastLocation.filterNotNull().collect {
                // The camera follows the rider, at zoom 15, only while the home panel is shown. On
                // other panels it stays where the rider left it.
                if (viewModel.screenState.value == MapScreenState.HOME) googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 15f))
            }
        }
        // Any change to either place or to the screen state redraws the markers and the route.
        scope.launch { viewModel.pickUpPlace.collect { showPlaces() } }
        scope.launch { viewModel.destinationPlace.collect { showPlaces() } }
        scope.launch { viewModel.screenState.collect { showPlaces() } }
        scope.launch {
            viewModel.activeRide.collect { ride ->
                val driver = ride?.driver
                // With no ride, or a ride without a driver, the driver marker is removed and
                // forgotten, so a later driver gets a new marker.
                if (driver == null) {
                    driverMarker?.remove()
                    driverMarker = null
                } else {
                    val at = LatLng(driver.coordinates.latitude, driver.coordinates.longitude)
                    // The marker is created on the first position, titled with the vehicle number,
                    // and then just moved to each new position.
                    driverMarker = (driverMarker ?: googleMap.addMarker(MarkerOptions().position(at).title(driver.vehicleNumber))).also { it.position = at }
                }
            }
        }
    }

    /** The route's places as markers, joined by the route the classes answer gave. */
    private fun showPlaces() {
        // Nothing is drawn before the map is ready. The collectors call this again on their next
        // change.
        val googleMap = map ?: return
        // Everything drawn before is cleared first, so each call draws from nothing.
        placeMarkers.forEach { it.remove() }
        placeMarkers.clear()
        route?.remove()
        route = null
        // On the home panel the map shows no places and no route.
        if (viewModel.screenState.value == MapScreenState.HOME) return
        // Only places that are set get a marker, so this draws zero, one or two markers.
        for (place in listOfNotNull(viewModel.pickUpPlace.value, viewModel.destinationPlace.value)) {
            placeMarkers.add(googleMap.addMarker(MarkerOptions().position(place.toLatLng()).title(place.title)))
        }
        // A route needs at least two points. It is hidden while the rider is still choosing
        // places.
        if (viewModel.routePoints.size > 1 && viewModel.screenState.value != MapScreenState.CHOOSE_PICK_UP_AND_DESTINATION) {
            route = googleMap.addPolyline(PolylineOptions().addAll(viewModel.routePoints))
        }
    }

    private fun applyTexts(view: View) {
        text(R.id.whereToButton).text = LocalizedStrings["taxi.map.choose.destination"]
        text(R.id.scheduledRidesButton).text = LocalizedStrings["taxi.scheduled.rides"]
        view.requireViewById<EditText>(R.id.pickUpField).hint = LocalizedStrings["taxi.choose.destination.pick.up.location"]
        view.requireViewById<EditText>(R.id.destinationField).hint = LocalizedStrings["taxi.choose.destination.destination"]
        text(R.id.chooseOnMapButton).text = LocalizedStrings["taxi.choose.destination.choose.on.map"]
        text(R.id.mapPointConfirm).text = LocalizedStrings["taxi.choose.destination.choose.on.map.confirm"]
        text(R.id.scheduleButton).text = LocalizedStrings["taxi.scheduled.ride.choose.button"]
        text(R.id.requestRideButton).text = LocalizedStrings["taxi.request.ride.request"]
        text(R.id.lookingTitle).text = LocalizedStrings["taxi.ride.title.looking"]
        text(R.id.lookingCancel).text = LocalizedStrings["taxi.ride.cancel"]
        text(R.id.callButton).text = LocalizedStrings["taxi.ride.call"]
        text(R.id.rideCancel).text = LocalizedStrings["taxi.ride.cancel"]
        text(R.id.rateTitle).text = LocalizedStrings["rate.ride"]
        view.requireViewById<EditText>(R.id.rateComment).hint = LocalizedStrings["add.comment.placeholder"]
        text(R.id.rateSubmit).text = LocalizedStrings["feedback.submit"]
    }

    /**
     * Throws if the view is gone or the id is missing. The callers that can run after the view is
     * gone check `view` first.
     */
    private fun text(id: Int): TextView = requireView().requireViewById(id)

    /** A row that shows [label] and runs [onClick] when pressed. */
    private fun row(parent: ViewGroup, label: String, onClick: () -> Unit): TextView =
        (layoutInflater.inflate(R.layout.taxi_row, parent, false) as TextView).apply {
            text = label
            setOnClickListener { onClick() }
        }

    /**
     * Only the state is set here. The collector on `screenState` then calls `show`.
     */
    private fun open(state: MapScreenState) {
        viewModel.screenState.value = state
    }

    /**
     * Shows only the panel that belongs to `state`, records `state` in the history, and refreshes
     * that panel's contents.
     */
    private fun show(state: MapScreenState) {
        // The history's top is the screen shown (navigateBack takes the one it returns off it).
        if (viewModel.screenHistory.peek() != state) viewModel.screenHistory.push(state)
        val panels = mapOf(
            R.id.homePanel to listOf(MapScreenState.HOME),
            R.id.choosePanel to listOf(MapScreenState.CHOOSE_PICK_UP_AND_DESTINATION),
            R.id.mapPointPanel to listOf(MapScreenState.CHOOSE_PICK_UP_ON_MAP, MapScreenState.CHOOSE_DESTINATION_ON_MAP),
            R.id.requestPanel to listOf(MapScreenState.REQUEST_RIDE),
            R.id.lookingPanel to listOf(MapScreenState.LOOKING_FOR_CAR),
            R.id.ridePanel to listOf(MapScreenState.RIDE),
        )
        // Every panel not mapped to `state` is hidden, so a state missing from this map hides all
        // of them.
        for ((id, states) in panels) requireView().requireViewById<View>(id).visibility = if (state in states) View.VISIBLE else View.GONE
        when (state) {
            // Returning home clears the scheduled rides that were listed there.
            MapScreenState.HOME -> requireView().requireViewById<LinearLayout>(R.id.scheduledRidesList).removeAllViews()
            MapScreenState.CHOOSE_PICK_UP_AND_DESTINATION -> {
                // `fill` is used so that putting the places' titles back does not start a search.
                fill(R.id.pickUpField, viewModel.pickUpPlace.value?.title.orEmpty())
                fill(R.id.destinationField, viewModel.destinationPlace.value?.title.orEmpty())
                requireView().requireViewById<LinearLayout>(R.id.suggestionList).removeAllViews()
            }
            // Both map-pick states share one panel. Only the confirm step tells them apart.
            MapScreenState.CHOOSE_PICK_UP_ON_MAP, MapScreenState.CHOOSE_DESTINATION_ON_MAP -> showMapPoint()
            MapScreenState.REQUEST_RIDE -> bindClasses()
            else -> {}
        }
    }

    /**
     * Each edit by the rider, but not a `fill`, searches with the field's full text and marks that
     * field as the one being edited.
     */
    private fun watch(id: Int, pickUp: Boolean) {
        requireView().requireViewById<EditText>(id).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // `setText` in `fill` runs this watcher straight away, and the flag makes it skip
                // that run.
                if (fillingField) return
                editingPickUp = pickUp
                viewModel.searchPlaces(s.toString(), pickUp, viewLifecycleOwner.lifecycleScope)
            }
        })
    }

    /**
     * Sets the field's text without starting a place search, by raising `fillingField` around
     * `setText`.
     */
    private fun fill(id: Int, text: String) {
        fillingField = true
        requireView().requireViewById<EditText>(id).setText(text)
        fillingField = false
    }

    /**
     * Only events that are a `Pair` are shown. Its second part is the suggestion list, and any
     * other event leaves the list as it is.
     */
    private fun bindSuggestions(event: Any) {
        @Suppress("UNCHECKED_CAST")
        val places = (event as? Pair<String, List<PlaceSuggestion>>)?.second ?: return
        val list = requireView().requireViewById<LinearLayout>(R.id.suggestionList)
        list.removeAllViews()
        for (place in places) {
            // Each suggestion is a clickable title row followed by a plain subtitle line.
            list.addView(row(list, place.title) { choose(Place(place.title, place.longitude, place.latitude, place.token)) })
            list.addView(TextView(requireContext()).apply { text = place.subtitle })
        }
    }

    /** Fills the field being edited with [place]; once both are set, the classes of the route are asked for. */
    private fun choose(place: Place) {
        // The place goes to whichever field was edited last.
        if (editingPickUp) viewModel.pickUpPlace.value = place else viewModel.destinationPlace.value = place
        fill(if (editingPickUp) R.id.pickUpField else R.id.destinationField, place.title)
        requireView().requireViewById<LinearLayout>(R.id.suggestionList).removeAllViews()
        // If there is still no pick-up and a location is known, the current location is looked up
        // as the pick-up first.
        if (viewModel.pickUpPlace.value == null && viewModel.locationObserver.lastLocation.value != null) {
            // The pick-up is where the rider is, unless the rider names another place.
            val here = viewModel.locationObserver.lastLocation.value!!
            // The lookup runs in a coroutine. The early return stops `selectPlaces` from running
            // before the pick-up is known.
            viewLifecycleOwner.lifecycleScope.launch {
                // If `placeAt` finds nothing, the pick-up stays null and the field is filled
                // empty.
                viewModel.pickUpPlace.value = viewModel.placeAt(LatLng(here.latitude, here.longitude))
                fill(R.id.pickUpField, viewModel.pickUpPlace.value?.title.orEmpty())
                selectPlaces()
            }
            return
        }
        // This also runs with a null pick-up when no location is known yet.
        selectPlaces()
    }

    private fun selectPlaces() {
        // Both places are read at call time, so either one may be null.
        TaxiMapViewModel.selectPlaces(viewModel, viewLifecycleOwner.lifecycleScope, viewModel.pickUpPlace.value, viewModel.destinationPlace.value)
    }

    /** The point to choose is the map's centre: where the rider is until the map moves. */
    private fun mapCentre(): LatLng? = map?.cameraPosition?.target
        ?: viewModel.locationObserver.lastLocation.value?.let { LatLng(it.latitude, it.longitude) }

    /**
     * Shows the address at the map's centre for the map-pick panel.
     */
    private fun showMapPoint() {
        // Cleared first, so an earlier address does not stay on screen while the lookup runs. With
        // no centre it stays empty.
        text(R.id.mapPointTitle).text = ""
        val point = mapCentre() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            text(R.id.mapPointTitle).text = viewModel.placeAt(point)?.title.orEmpty()
        }
    }

    private fun confirmMapPoint() {
        val point = mapCentre() ?: return
        // Read before the coroutine starts, because `navigateBack` changes the screen state.
        val forPickUp = viewModel.screenState.value == MapScreenState.CHOOSE_PICK_UP_ON_MAP
        viewLifecycleOwner.lifecycleScope.launch {
            // If no place is found at the point, the rider stays on the map-pick panel.
            val place = viewModel.placeAt(point) ?: return@launch
            // Back to the previous state, then the place is chosen as if it came from the field
            // that was picked on the map.
            viewModel.navigateBack()
            editingPickUp = forPickUp
            choose(place)
        }
    }

    /**
     * Redraws the route title, the class rows and the schedule line for the ride-request panel.
     */
    private fun bindClasses() {
        // The view is checked first because this also runs from the `selectedClass` collector.
        val view = view ?: return
        val list = view.requireViewById<LinearLayout>(R.id.classList)
        list.removeAllViews()
        // For example, "Home → Airport", or just one title when only one place is set.
        text(R.id.routeTitle).text = listOfNotNull(viewModel.pickUpPlace.value?.title, viewModel.destinationPlace.value?.title).joinToString(" → ")
        for (taxiClass in viewModel.taxiClasses) {
            val selected = viewModel.selectedClass.value?.id == taxiClass.id
            // Selecting a class only sets the value. The `selectedClass` collector then calls this
            // method to redraw.
            list.addView(row(list, taxiClass.title) { viewModel.selectedClass.value = taxiClass })
            list.addView(TextView(requireContext()).apply {
                // Empty parts are dropped. A selected class with price "12.00" and waiting time "5
                // min" shows "12.00  5 min  ✓".
                text = listOf(taxiClass.price, taxiClass.waitingTime, if (selected) "✓" else "").filter { it.isNotEmpty() }.joinToString("  ")
            })
        }
        bindSchedule()
    }

    /**
     * Lists the dates and then the times in one list. Without schedule data it does nothing.
     */
    private fun showSchedule() {
        val data = viewModel.scheduleData ?: return
        val list = requireView().requireViewById<LinearLayout>(R.id.scheduleList)
        list.removeAllViews()
        // Each pick stores its value and refreshes the summary at once.
        for (date in data.dates) list.addView(row(list, date.title) { viewModel.scheduledDate = date; bindSchedule() })
        for (time in data.times) list.addView(row(list, time.title) { viewModel.scheduledTime = time; bindSchedule() })
    }

    /**
     * Shows the schedule button and the summary of the chosen date and time.
     */
    private fun bindSchedule() {
        val date = viewModel.scheduledDate
        val time = viewModel.scheduledTime
        // The schedule button is shown only when the view model has schedule data.
        text(R.id.scheduleButton).visibility = if (viewModel.scheduleData != null) View.VISIBLE else View.GONE
        text(R.id.scheduleInfo).text = if (date != null) {
            // Date "Mon" with time "10:00" and pricing text "P" gives "Mon, 10:00\nP". Without a
            // time it gives "Mon\nP".
            listOfNotNull(listOfNotNull(date.title, time?.title).joinToString(", "), viewModel.scheduleData?.pricingInfo).joinToString("\n")
        } else ""
        // The picker list closes only once both a date and a time are chosen.
        if (date != null && time != null) requireView().requireViewById<LinearLayout>(R.id.scheduleList).removeAllViews()
    }

    /**
     * A null ride leaves the ride panel as it was.
     */
    private fun bindRide(ride: TaxiRide?) {
        val view = view ?: return
        ride ?: return
        // `RideEnded` shows the rating title, and any status not named here shows the in-process
        // title.
        text(R.id.rideTitle).text = LocalizedStrings[
            when (ride.status) {
                RideStatus.RideAccepted -> "taxi.ride.title.car.on.way"
                RideStatus.DriverArrived -> "taxi.ride.title.car.waiting"
                RideStatus.RideEnded -> "rate.ride"
                else -> "taxi.ride.title.in.process"
            }
        ]
        // The waiting time is shown only while the car is on its way.
        text(R.id.rideWaiting).text = if (ride.status == RideStatus.RideAccepted) ride.waitingTime.orEmpty() else ""
        text(R.id.driverName).text = ride.driver?.name.orEmpty()
        text(R.id.driverVehicle).text = ride.driver?.let { "${it.vehicleModel} · ${it.vehicleNumber}" }.orEmpty()
        val ended = ride.status == RideStatus.RideEnded
        // Cancelling is offered only while the ride is accepted or the driver has arrived.
        text(R.id.rideCancel).visibility = if (ride.status == RideStatus.RideAccepted || ride.status == RideStatus.DriverArrived) View.VISIBLE else View.GONE
        text(R.id.callButton).visibility = if (ended) View.GONE else View.VISIBLE
        // The rating panel replaces the call button and the title once the ride has ended.
        view.requireViewById<View>(R.id.ratePanel).visibility = if (ended) View.VISIBLE else View.GONE
        text(R.id.ridePaid).text = ride.totalPaid.orEmpty()
        if (ended) text(R.id.rideTitle).visibility = View.GONE else text(R.id.rideTitle).visibility = View.VISIBLE
    }

    private fun showDriverInfo() {
        val ride = viewModel.activeRide.value ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Any response that is not a `TaxiDriverInfoResponse` is ignored. Null fields are left
            // out of the text.
            val info = viewModel.rideRepository.fetchDriverInfo(ride.id) as? TaxiDriverInfoResponse ?: return@launch
            text(R.id.driverInfo).text = listOfNotNull(info.vehicleModel, info.vehicleNumber, info.phone).joinToString("\n")
        }
    }

    private fun cancelRide() {
        // Uses the active ride, or `currentRide` if there is none. With neither, nothing happens.
        // When the dialog closes, the destination listener asks for the ride again.
        val ride = viewModel.activeRide.value ?: viewModel.currentRide ?: return
        findNavController().navigate(R.id.action_taxiMapFragment_to_cancelRideDialog, CancelRideArgs(ride.id).toBundle())
    }

    private fun showScheduledRides() {
        val list = requireView().requireViewById<LinearLayout>(R.id.scheduledRidesList)
        // The list is cleared only once rides arrive, so if the fetch gives something else, the
        // old list stays.
        viewLifecycleOwner.lifecycleScope.launch {
            val rides = (viewModel.rideRepository.fetchScheduledRides() as? TaxiScheduledRidesResponse)?.rides ?: return@launch
            list.removeAllViews()
            for (ride in rides) addScheduledRide(list, ride)
        }
    }

    /**
     * Adds a line with the route and date for one scheduled ride, then a cancel row. Cancelling
     * refetches the whole list.
     */
    private fun addScheduledRide(list: LinearLayout, ride: ScheduledRide) {
        list.addView(TextView(requireContext()).apply { text = "${ride.startPlace} → ${ride.endPlace}\n${ride.dateInfo}" })
        list.addView(row(list, LocalizedStrings["taxi.ride.cancel"]) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.rideRepository.cancelScheduledRide(ride.rideId)
                showScheduledRides()
            }
        })
    }
}
