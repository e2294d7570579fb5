/*
 * Hosts the ride map screen: RideStatusScreen reads translations, settings and the selector flag
 * from MapViewModel, then composes one of three map composables chosen by the shared selectedFlow
 * state. The caller owns selectedFlow, and this screen writes it in three places: once from
 * initialControlFlow, when the user picks a flow in ControlFlowSelector, and when a taxi ride
 * becomes active while another flow is shown. Location permission results go through a single
 * pending action that the active map registers. The selector reports its height, which each map
 * receives. TaxiRideInfo is a separate stateless panel that draws driver, vehicle, price, route
 * and actions from its parameters.
 */
package app.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import components.BookingMap
import components.NetworkImage
import components.RoutePoint
import components.TaxiMap
import controlflow.ControlFlowType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import translations.Translations
import tormevan.rider.data.taxi.Driver
import strings.rememberTranslation
import tormevan.app.features.taxi.map.TaxiMapViewModel as TaxiViewModel
import app.ui.theme.AppColors
import app.taxi.repository.RideStatus
import ui.ControlFlowSelector
import ui.NoticeDialog
import ui.RentalMap
import ui.rememberLocationPermission
import ui.tappable

@Composable
internal fun RideStatusScreen(
	viewModel: MapViewModel,
	lifecycleOwner: LifecycleOwner,
	navController: NavHostController,
	backStackEntry: NavBackStackEntry,
	onOpenScreen: (String) -> Unit,
	graphEntry: NavBackStackEntry,
	selectedFlow: MutableState<ControlFlowType?>,
	eventsScope: CoroutineScope,
	locationDeniedVisible: MutableState<Boolean>
) {
	val translations by viewModel.translationRepository.translations().collectAsState()
	val showControlFlowSelector by viewModel.showControlFlowSelector.collectAsState()
	val settings by viewModel.settingsRepository.settingsFlow().collectAsState()
	
	// controlFlows is recomputed only when the settings object changes. It stays null until
	// settings arrive, which keeps the selector hidden and the first-launch effect below waiting.
	val controlFlows = remember(settings) { settings?.filteredControlFlows }
	
	Box(modifier = Modifier.fillMaxSize()) {
		// Height taken by the control flow selector, passed to the map screens
		val selectorHeight = remember { mutableIntStateOf(0) }
		val mapTarget by viewModel.mapController.target.collectAsState()
		
		// Centres the map on the rider once, as soon as the map and a location are known
		var centerOnLocation by remember { mutableStateOf(true) }
		// This branch is entered only while centerOnLocation is true. After the first move the
		// location flow is no longer collected here, so later fixes do not pull the map back.
		if (centerOnLocation && mapTarget != null) {
			val location by viewModel.locationProvider.locationUpdates.collectAsState()
			LaunchedEffect(location) {
				// A null location leaves centerOnLocation true, so the effect waits for the next
				// location value.
				val current = location ?: return@LaunchedEffect
				mapTarget?.moveTo(current)
				centerOnLocation = false
			}
		}
		
		// rememberSaveable keeps this flag across recreation of the screen's saved state. It is
		// set only from the selector callback and is passed to TaxiMap.
		val flowChangedByUser = rememberSaveable { mutableStateOf(false) }
		// Action to run once the location permission has been granted
		val pendingPermissionAction = remember(selectedFlow.value) { mutableStateOf<() -> Unit>({}) }
		// Remembered once, so every permission request receives the same lambda instance; it shows
		// the denial notice by setting the caller's state from eventsScope.
		val onLocationDenied: () -> Unit = remember {
			{ eventsScope.launch { locationDeniedVisible.value = true } }
		}
		
		// The last callback receives the outcome: on a grant it runs whatever action a map
		// registered in pendingPermissionAction, otherwise it shows the denial notice. Because
		// pendingPermissionAction is keyed on selectedFlow.value, switching flows resets it to a
		// no-op, so an action registered by the previous map does not run.
		val locationPermission = rememberLocationPermission(
			android.Manifest.permission.ACCESS_FINE_LOCATION,
			{ viewModel.onLocationPermissionGranted() },
			{ viewModel.onLocationPermissionDenied() },
			{ granted: Boolean -> if (granted) pendingPermissionAction.value() else onLocationDenied() }
		)
		
		// Every request asks: the requests are all Unit, so they are collected here, not as state.
		LaunchedEffect(Unit) {
			// The enclosing effect is keyed on Unit, so this collector runs for as long as the
			// screen stays composed and is not restarted on recomposition.
			viewModel.locationRequests.events().collect { locationPermission.request(onLocationDenied) }
		}
		
		// Each selected flow composes exactly one map. With null there is no map, and because the
		// selector also requires a non-null flow, only the notice dialog is shown until the
		// first-launch effect sets a flow.
		when (selectedFlow.value) {
			ControlFlowType.RentalControlFlow -> {
				RentalMap(
					{ viewModel.onMapLoaded() },
					selectorHeight.intValue,
					mapTarget,
					{ viewModel.onMapMoved() },
					locationPermission,
					{ action: () -> Unit -> pendingPermissionAction.value = action },
					navController = navController,
					backStackEntry = backStackEntry,
					onOpenScreen = onOpenScreen
				)
			}
			ControlFlowType.TaxiControlFlow -> {
				// Scoping to graphEntry makes this the same TaxiViewModel instance that the ride
				// watcher below obtains, reused while graphEntry stays on the back stack.
				val taxiViewModel = hiltViewModel<TaxiViewModel>(graphEntry)
				TaxiMap(
					{ viewModel.onMapLoaded() },
					selectorHeight.intValue,
					mapTarget,
					{ viewModel.onMapMoved() },
					flowChangedByUser.value,
					{},
					locationPermission,
					{ action: () -> Unit -> pendingPermissionAction.value = action },
					taxiViewModel
				)
			}
			ControlFlowType.BookingControlFlow -> {
				BookingMap(
					{ viewModel.onMapLoaded() },
					selectorHeight.intValue,
					mapTarget,
					{ viewModel.onMapMoved() },
					locationPermission = locationPermission,
					navController = navController,
					backStackEntry = backStackEntry,
					onOpenScreen = onOpenScreen
				)
			}
			else -> {}
		}
		
		// Switches to the taxi flow when a taxi ride is running while another flow is selected
		if (selectedFlow.value != null && selectedFlow.value != ControlFlowType.TaxiControlFlow) {
			// The watcher is set up only if settings list a control flow whose type string is
			// "TAXI"; without one, no automatic switch happens.
			val taxiControlFlow = controlFlows?.firstOrNull { it.type == "TAXI" }
			if (taxiControlFlow != null) {
				val taxiViewModel = hiltViewModel<TaxiViewModel>(graphEntry)
				LaunchedEffect(taxiViewModel) {
					// repeatOnLifecycle cancels the collection when the owner drops below STARTED
					// and restarts it on return, so a ride that is active when the app comes back
					// is picked up. Once the flow becomes taxi, the outer condition fails, this
					// effect leaves composition and its collection is cancelled.
					lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
						taxiViewModel.activeRide.collect { ride ->
							if (ride != null) {
								selectedFlow.value = ControlFlowType.TaxiControlFlow
							}
						}
					}
				}
			}
		}
		
		if (showControlFlowSelector && selectedFlow.value != null && controlFlows != null && controlFlows.size > 1) {
			// The height callback is remembered so the selector receives the same instance on
			// every recomposition; the selector appears only when there are at least two flows to
			// choose between.
			ControlFlowSelector(
				translations,
				controlFlows,
				selectedFlow.value,
				{ flow ->
					flowChangedByUser.value = true
					selectedFlow.value = flow
				},
				remember { { height: Int -> selectorHeight.intValue = height } }
			)
		} else {
			// Without this reset, the maps would keep reserving the last reported selector height
			// after the selector disappears.
			selectorHeight.intValue = 0
		}
	}
	
	// This uses remember, not rememberSaveable, so a recreated screen starts with true again and
	// reassigns selectedFlow from initialControlFlow.
	val firstLaunch = remember { mutableStateOf(true) }
	LaunchedEffect(controlFlows, lifecycleOwner, firstLaunch.value) {
		// Example: settings are null at first, so nothing happens. When settings arrive,
		// controlFlows changes, the effect restarts and assigns the flow, and flipping firstLaunch
		// makes later restarts do nothing.
		if (firstLaunch.value && controlFlows != null) {
			firstLaunch.value = false
			selectedFlow.value = viewModel.initialControlFlow(controlFlows)
		}
	}
	// Composed outside the Box; it receives null until settings have loaded.
	NoticeDialog(settings?.notice)
}

/**
 * Holds no state: every value comes from parameters, and taps are forwarded to onDriverClick,
 * onCallClick or onCancel.
 */
@Composable
internal fun TaxiRideInfo(
	pickupAddress: String,
	rideStatus: RideStatus,
	destinationAddress: String,
	onCancel: () -> Unit,
	price: String?,
	translations: Translations,
	driver: Driver,
	onDriverClick: () -> Unit,
	onCallClick: () -> Unit
) {
	Column {
		Row(
			modifier = Modifier.padding(start = 24.dp, end = 24.dp).height(IntrinsicSize.Min),
			verticalAlignment = Alignment.CenterVertically
		) {
			Column(modifier = Modifier.weight(1f)) {
				// The title lookup is redone only when rideStatus or translations change.
				val title = remember(rideStatus, translations) {
					// Status ordinals 3 and 5 are the "car on the way" and "car waiting" stages
					translations.get(
						when (rideStatus.ordinal) {
							3 -> "taxi.ride.title.car.on.way"
							5 -> "taxi.ride.title.car.waiting"
							else -> "taxi.ride.title.in.process"
						}
					)
				}
				Text(
					title,
					Modifier.padding(top = 10.dp).fillMaxWidth(),
					color = Color(AppColors.palette01.toULong()),
					fontSize = 16.sp,
					fontWeight = FontWeight.SemiBold,
					lineHeight = 22.sp,
					maxLines = 1
				)
				Row(verticalAlignment = Alignment.CenterVertically) {
					val carColor = remember(driver.vehicleColorHex) {
						// vehicleColorHex is expected as hex digits without "#", for example "FF0000"
						// gives red. parseColor throws IllegalArgumentException for anything it
						// cannot parse.
						Color(android.graphics.Color.parseColor("#" + driver.vehicleColorHex))
					}
					// The swatch is a 13 dp circle in palette02 with the vehicle colour drawn 1 dp
					// inside it, giving an 11 dp dot ringed by a 1 dp border.
					Box(
						Modifier.size(13.dp)
							.background(Color(AppColors.palette02.toULong()), CircleShape)
							.padding(1.dp)
							.background(carColor, CircleShape)
					)
					// With fill = false a short model name takes only its own width, so the plate
					// sits right after it, while a long name shrinks to one line instead of
					// pushing the plate out.
					Text(
						driver.vehicleModel,
						Modifier.padding(start = 8.dp).weight(1f, fill = false),
						color = Color(AppColors.palette02.toULong()),
						fontSize = 14.sp,
						fontWeight = FontWeight.Medium,
						lineHeight = 19.sp,
						maxLines = 1
					)
					// The rounded fill sits between two paddings: 7 dp outside it separates the
					// plate from the model, and 8 by 1 dp inside it surrounds the number.
					Text(
						driver.vehicleNumber,
						Modifier.padding(start = 7.dp)
							.background(Color(AppColors.palette11.toULong()), RoundedCornerShape(6.dp))
							.padding(8.dp, 1.dp, 8.dp, 1.dp),
						color = Color(AppColors.palette02.toULong()),
						fontSize = 14.sp,
						fontWeight = FontWeight.SemiBold,
						lineHeight = 19.sp,
						maxLines = 1
					)
				}
			}
			// Without a price, the weighted status column takes the full row width.
			if (price != null) {
				Text(
					price,
					Modifier.padding(start = 8.dp),
					color = Color(AppColors.palette01.toULong()),
					fontSize = 16.sp,
					fontWeight = FontWeight.SemiBold,
					lineHeight = 22.sp,
					maxLines = 1
				)
			}
		}
		Divider(
			Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 43.dp),
			color = Color(AppColors.palette08.toULong())
		)
		// Equal weighted spacers at both ends centre the driver control, together with the call
		// control when it is shown.
		Row(modifier = Modifier.padding(start = 24.dp, end = 24.dp)) {
			Spacer(Modifier.weight(1f))
			Column(horizontalAlignment = Alignment.CenterHorizontally) {
				NetworkImage(
					driver.profilePhotoUrl,
					Modifier.size(62.dp).clip(CircleShape).tappable { onDriverClick() }
				)
				// The name label repeats the driver tap target, and its 62 by 40 dp minimum keeps
				// a short name as wide as the photo above it.
				Box(
					Modifier.padding(top = 3.dp)
						.heightIn(min = 40.dp)
						.widthIn(min = 62.dp)
						.clip(RoundedCornerShape(8.dp))
						.tappable { onDriverClick() },
					contentAlignment = Alignment.Center
				) {
					Text(
						driver.name,
						Modifier.padding(start = 8.dp, end = 8.dp),
						color = Color(AppColors.palette02.toULong()),
						fontSize = 14.sp,
						fontWeight = FontWeight.SemiBold,
						lineHeight = 19.sp,
						maxLines = 1
					)
				}
			}
			// Once the ride has started, the call control and the 27 dp gap before it are left
			// out, so the driver control stays centred alone.
			if (rideStatus != RideStatus.RideStarted) {
				Spacer(Modifier.width(27.dp))
				Column(horizontalAlignment = Alignment.CenterHorizontally) {
					Box(
						Modifier.size(62.dp)
							.clip(CircleShape)
							.background(Color(AppColors.palette11.toULong()), RectangleShape)
							.tappable { onCallClick() },
						contentAlignment = Alignment.Center
					) {
						Icon(painterResource(2131232055), null, tint = Color(AppColors.palette02.toULong()))
					}
					Box(
						Modifier.padding(top = 3.dp)
							.heightIn(min = 40.dp)
							.widthIn(min = 62.dp)
							.clip(RoundedCornerShape(8.dp))
							.tappable { onCallClick() },
						contentAlignment = Alignment.Center
					) {
						Text(
							rememberTranslation(translations, "taxi.ride.call"),
							Modifier.padding(start = 8.dp, end = 8.dp),
							color = Color(AppColors.palette02.toULong()),
							fontSize = 14.sp,
							fontWeight = FontWeight.SemiBold,
							lineHeight = 19.sp,
							maxLines = 1
						)
					}
				}
			}
			Spacer(Modifier.weight(1f))
		}
		Spacer(Modifier.height(7.dp))
		RoutePoint(2131231399, pickupAddress)
		// The flag passed here is true only in RideAccepted, the same state that shows the cancel
		// action below.
		RoutePoint(2131231397, destinationAddress, rideStatus == RideStatus.RideAccepted)
		// Cancel is offered only in RideAccepted. Other states end with a 24 dp spacer instead of
		// the 1 dp one, and both spacers sit above the navigation bar inset.
		if (rideStatus == RideStatus.RideAccepted) {
			Spacer(Modifier.height(4.dp))
			// Modifier order matters here: the outer 8 dp padding lies outside the rounded clip
			// and tap area, and the 16 by 4 dp padding lies inside it. The tappable area is
			// therefore inset 8 dp from each side, while the text is inset further.
			Box(
				Modifier.heightIn(min = 48.dp)
					.padding(start = 8.dp, end = 8.dp)
					.clip(RoundedCornerShape(16.dp))
					.tappable { onCancel() }
					.padding(16.dp, 4.dp, 16.dp, 4.dp)
					.fillMaxWidth(),
				contentAlignment = Alignment.CenterStart
			) {
				Text(
					rememberTranslation(translations, "taxi.ride.cancel"),
					color = Color(AppColors.palette02.toULong()),
					fontSize = 15.sp,
					fontWeight = FontWeight.Medium,
					lineHeight = 20.sp,
					maxLines = 1
				)
			}
			Spacer(Modifier.navigationBarsPadding().height(1.dp))
		} else {
			Spacer(Modifier.navigationBarsPadding().height(24.dp))
		}
	}
}
