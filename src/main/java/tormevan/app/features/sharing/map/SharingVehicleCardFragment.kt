/*
 * Fills a vehicle card sheet with the selected sharing vehicle and shifts a companion view clear
 * of it. Shared state lives in SharingMapViewModel, which is scoped to the
 * navigationDrawerFragment nav graph. onViewCreated wires click handlers, observer coroutines and
 * fragment-result listeners, then calls refreshVehicle. refreshVehicle calls bindVehicle, which
 * sets the addon, reservation, ride, pause, title, subtitle and battery views. bindVehicle then
 * moves the view from viewProvider up by computeTranslationOffset once layout is done. Button
 * presses go through onPrimaryAction, onEndRideClick and onUnlockRequested to navigation actions
 * or a payment coroutine.
 */
package tormevan.app.features.sharing.map

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.d1_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.navGraphViewModels
import coil.load
import directions.EndRideAction
import directions.ReserveVehicleAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.data.vehicle.Vehicle
import util.DimensionUtils
import util.FlowBinder
import util.FragmentResultBinder
import util.TextTemplates
import vehiclecard.VehicleCardController
import vehicleinfo.CardLayout
import vehicleinfo.EnergyType
import vehiclesheet.BaseSheetFragment
import vehiclesheet.ObserveBatteryState
import vehiclesheet.ObserveCancelClicks
import vehiclesheet.ObserveEndRideRequests
import vehiclesheet.ObserveLockerCodeText
import vehiclesheet.ObserveRideState
import vehiclesheet.ObserveRideUpdates
import vehiclesheet.ObserveSelectedVehicle
import vehiclesheet.ObserveTimer
import vehiclesheet.ObserveVehicleList
import vehiclesheet.OnCancelReservationOk
import vehiclesheet.OnInsufficientFundsOk
import vehiclesheet.OnReserveVehicleOk
import vehiclesheet.RequestPaymentAction
import viewmodel.NavigationHelper

class SharingVehicleCardFragment : BaseSheetFragment() {

    /**
     * Because this is scoped to the navigationDrawerFragment graph, the fragments in that graph
     * share one instance, so selection, list visibility, addons and reservation timing set
     * elsewhere are read here directly.
     */
    val mapViewModel: SharingMapViewModel by navGraphViewModels(app.maxmotion.gourban.app.R.id.navigationDrawerFragment)

    /**
     * Assigned in onCreate. Its callbacks read mapViewModel lazily, so they see current values
     * rather than values captured at creation.
     */
    lateinit var vehicleCardController: VehicleCardController
    /**
     * Supplies the view that bindVehicle moves vertically. It is lateinit, so it must be assigned
     * before bindVehicle's layout callbacks or animation coroutine run, or the read throws.
     */
    lateinit var viewProvider: () -> View

    /**
     * Returns a negative Y offset that lifts the provided view above the card. For example, a 300
     * px card, a 48 px types bar and a 16 dp margin at density 2 (32 px) give -380f.
     */
    fun computeTranslationOffset(vehicle: Vehicle?): Float {
        val binding = binding()
        // The list layout's height is used only when the list is showing and no vehicle is
        // selected. In every other case the single-vehicle card's height is used.
        val vehicleCardHeight = if (mapViewModel.vehicleListVisible.value && vehicle == null) binding.vehicleListLayout.root.height else binding.vehicleCardLayout.height
        // Counts the types bar only when there is more than one type. This matches the condition
        // under which bindVehicle makes the bar visible.
        val vehicleTypesHeight = if (mapViewModel.vehicleTypeCount.value > 1) binding.vehicleTypesBar.height else 0
        val margin = DimensionUtils.dpToPx(requireContext(), 16f).toInt()

        return -1f * (vehicleCardHeight + vehicleTypesHeight + margin).toFloat()
    }

    /**
     * Shows the vehicle name, falling back to an empty string when it is null. The EXTENDED layout
     * gets the larger 14 dp size; every other layout gets 12 dp. Sizes are converted to pixels and
     * set with COMPLEX_UNIT_PX so the dp value is not scaled twice.
     */
    fun bindTitle(view: TextView, vehicle: Vehicle) {
        view.visibility = View.VISIBLE

        view.text = vehicle.name ?: ""

        if (vehicle.cardLayout == CardLayout.EXTENDED) {
            view.setTextColor(Color.parseColor("#242833"))
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(view.context, 14f))
        } else {
            view.setTextColor(Color.parseColor("#7E8494"))
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(view.context, 12f))
        }
    }

    /**
     * Elapsed ride time is the server-reported duration plus the wall-clock time since updatedAt.
     * This lets the value advance between updates when the method is called again.
     */
    fun updateRideTimer(vehicle: Vehicle) {
        val rideTimeInMillis = System.currentTimeMillis() - vehicle.updatedAt
        // Example: rideDurationSeconds 125 with updatedAt 5 s ago gives 125000 + 5000 = 130000 ms.
        val durationMillis = vehicle.rideDurationSeconds * 1000 + rideTimeInMillis

        // Hours are not reduced modulo 24, while minutes and seconds are taken modulo 60. So
        // 130000 ms yields hours "0", minutes "2" and seconds "10".
        val hours = TimeUnit.MILLISECONDS.toHours(durationMillis).toString()
        val minutes = (durationMillis / (1000 * 60) % 60).toString()
        val seconds = (durationMillis / 1000 % 60).toString()

        // Each part is split into two digit characters, padding a single digit with a leading "0".
        // Minutes "2" becomes "0" and "2".
        val firstHour = if (hours.length == 1) "0" else hours.substring(0, 1)
        val secondHour = if (hours.length == 1) hours.substring(0, 1) else hours.substring(1, 2)
        val firstMinute = if (minutes.length == 1) "0" else minutes.substring(0, 1)
        val secondMinute = if (minutes.length == 1) minutes.substring(0, 1) else minutes.substring(1, 2)
        val firstSecond = if (seconds.length == 1) "0" else seconds.substring(0, 1)
        val secondSecond = if (seconds.length == 1) seconds.substring(0, 1) else seconds.substring(1, 2)

        // The hours field is dropped when both hour digits are zero. So 130000 ms shows "02:10",
        // while 3725000 ms shows "01:02:05".
        binding().rideTimeText.text = if (firstHour == "0" && secondHour == "0") {
            "$firstMinute$secondMinute:$firstSecond$secondSecond"
        } else {
            "$firstHour$secondHour:$firstMinute$secondMinute:$firstSecond$secondSecond"
        }
    }

    /**
     * Hides the label and the value together with GONE, so the surrounding layout collapses when
     * no ride is active.
     */
    fun setTimerVisible(visible: Boolean) {
        with(binding()) {
            rideTimeLabel.visibility = if (visible) View.VISIBLE else View.GONE
            rideTimeText.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Binds every card view from the vehicle and then positions the sheet. With a null vehicle
     * only the second block runs, which sets the types bar and offset using the list height. The
     * animate flag chooses between an animated slide and an immediate placement.
     */
    fun bindVehicle(vehicle: Vehicle?, animate: Boolean) {
        if (vehicle != null) {
            val adapter = vehicleListAdapter()
            // Keeps only the addons whose id is in the vehicle's addonIds. The adapter is then
            // refreshed in full, so itemCount below reflects the new list.
            adapter.items = mapViewModel.addons.value.filter { it.id in vehicle.addonIds }
            adapter.limit = vehicle.addonLimit
            adapter.notifyDataSetChanged()
            val emptyAddonsView = vehicleListAdapter().itemCount == 0

            with(binding()) {
                noAddonsView.visibility = if (emptyAddonsView) View.VISIBLE else View.GONE

                with(addonsFooter) {
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    // The footer sits 10 dp below the empty-addons placeholder, or 15 dp below a
                    // non-empty list.
                    lp.topMargin = if (emptyAddonsView) DimensionUtils.dpToPx(requireContext(), 10f).toInt() else DimensionUtils.dpToPx(requireContext(), 15f).toInt()
                    layoutParams = lp
                }

                d1_2.k(LocalizedStrings, if (vehicle.inRide) "end.ride" else "start.ride", startRideButtonText)

                // A reservation counts only when reservationTime is non-null and positive; zero or
                // null falls through to the plain reserve button in the run block.
                vehicle.reservationTime?.takeIf { it > 0 }?.let {
                    // A reservation whose remaining time is zero gets the clock icon. One with
                    // time left gets the cancel icon and the light gray card, which matches
                    // onPrimaryAction treating time left as a cancel request.
                    if (mapViewModel.reservationTimeLeft() == 0L) {
                        reserveButton.visibility = View.GONE
                        reservationButton.visibility = View.VISIBLE
                        reservationButton.setImageResource(app.maxmotion.gourban.app.R.drawable.ic_clock)
                        reservationCard.setCardBackgroundColor(Color.parseColor("#353535"))
                    } else {
                        reservationButton.visibility = View.VISIBLE
                        reserveButton.visibility = View.GONE
                        reservationButton.setImageResource(app.maxmotion.gourban.app.R.drawable.ic_cancel_reservation)
                        reservationCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), app.maxmotion.gourban.app.R.color.grayLight8))
                    }
                } ?: run {
                    reservationCard.setCardBackgroundColor(Color.parseColor("#89d3d7e0"))
                    reserveButton.visibility = View.VISIBLE
                    reservationButton.visibility = View.GONE
                }

                // Hidden up front so that a locker code from a previous vehicle does not stay
                // visible; it is shown again only in the in-ride branch.
                lockerCodeText.visibility = View.GONE

                // The in-ride branch replaces the image with the timer and restyles the start
                // button. The reservation card is also reset to the reserve state, overriding what
                // the reservation block above set.
                if (vehicle.inRide) {
                    vehicleImage.visibility = View.GONE
                    setTimerVisible(true)

                    // The label and value styles are swapped by layout. In SIMPLE the value is the
                    // larger 20 dp text; in other layouts both use 14 dp.
                    if (vehicle.cardLayout == CardLayout.SIMPLE) {
                        rideTimeLabel.setTextColor(Color.parseColor("#7E8494")).also {
                            rideTimeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(rideTimeLabel.context, 12f))
                        }
                        rideTimeText.setTextColor(Color.parseColor("#242833")).also {
                            rideTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(rideTimeText.context, 20f))
                        }
                    } else {
                        rideTimeLabel.setTextColor(Color.parseColor("#242833")).also {
                            rideTimeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(rideTimeLabel.context, 14f))
                        }
                        rideTimeText.setTextColor(Color.parseColor("#7E8494")).also {
                            rideTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(rideTimeText.context, 14f))
                        }
                    }

                    updateRideTimer(vehicle)

                    startRideButtonText.text = LocalizedStrings.translate("end.ride")
                    startRideButtonText.setTextColor(Color.WHITE)
                    startRideCard.setCardBackgroundColor(Color.parseColor("#FB4747"))
                    // Passing 0 removes the border background that the not-in-ride branch sets.
                    startRideBorder.setBackgroundResource(0)

                    if (vehicle.rideInfo.isNullOrEmpty()) {
                        rideInfoText.visibility = View.GONE
                    } else {
                        rideInfoText.text = vehicle.rideInfo
                        rideInfoText.visibility = View.VISIBLE
                    }

                    reservationCard.setCardBackgroundColor(Color.parseColor("#89d3d7e0"))
                    reserveButton.visibility = View.VISIBLE
                    reservationButton.visibility = View.GONE

                    if (!vehicle.lockerCode.isNullOrEmpty()) {
                        // TextTemplates.fill inserts the locker code into the localized
                        // "locker.code.info" template.
                        lockerCodeText.text = TextTemplates.fill(LocalizedStrings.translate("locker.code.info"), vehicle.lockerCode)
                        lockerCodeText.visibility = View.VISIBLE
                    }

                    // For pausable rides the sheet is expanded to fit the pause button and the
                    // reservation card is hidden. Non-pausable rides collapse the sheet and show
                    // the reservation card again.
                    if (vehicle.pausable) {
                        setSheetExpanded(true)
                        reservationCard.visibility = View.GONE

                        // A paused ride shows the localized unlock title and subtitle. An active
                        // ride shows the pause title with the vehicle's own pauseDescription. In
                        // both cases the subtitle is hidden when its text is null or empty.
                        if (vehicle.paused) {
                            pauseTitle.text = LocalizedStrings.translate("button.pause.unlock.title")
                            pauseSubtitle.text = LocalizedStrings.translate("button.pause.unlock.subtitle")
                            pauseSubtitle.visibility = if (pauseSubtitle.text?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE

                            pauseTitle.setTextColor(Color.parseColor("#FFFFFF"))
                            pauseSubtitle.setTextColor(Color.parseColor("#FFFFFF"))
                            pauseButton.setBackgroundColor(Color.parseColor("#BDBDBD"))
                        } else {
                            pauseTitle.text = LocalizedStrings.translate("button.pause.ride.title")
                            pauseSubtitle.text = vehicle.pauseDescription
                            pauseSubtitle.visibility = if (pauseSubtitle.text?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE

                            pauseTitle.setTextColor(Color.parseColor("#7E8494"))
                            pauseSubtitle.setTextColor(Color.parseColor("#7E8494"))
                            pauseButton.setBackgroundColor(Color.parseColor("#80D3D7E0"))
                        }
                    } else {
                        setSheetExpanded(false)
                        reservationCard.visibility = View.VISIBLE
                    }
                } else {
                    // Outside a ride, the vehicle image is loaded from imageUrl through Coil. A
                    // null or empty URL falls back to a bundled drawable.
                    val imageUrl = vehicle.imageUrl
                    binding().vehicleImage.apply {
                        visibility = View.VISIBLE

                        if (imageUrl.isNullOrEmpty()) {
                            setImageResource(app.maxmotion.gourban.app.R.drawable.skooter)
                        } else {
                            load(imageUrl)
                        }
                    }

                    setTimerVisible(false)

                    // The start button's text and card colors come from theme attributes, so they
                    // follow the active theme rather than fixed hex values. resolveAttribute with
                    // resolveRefs true fills data with the resolved color.
                    val highlightedButtonTextColorAttr = TypedValue()
                    requireActivity().theme?.resolveAttribute(app.maxmotion.gourban.app.R.attr.active_button_hex_text_color, highlightedButtonTextColorAttr, true)

                    startRideButtonText.setTextColor(highlightedButtonTextColorAttr.data)
                    rideInfoText.visibility = View.GONE

                    val highlightedButtonColorAttr = TypedValue()
                    requireActivity().theme?.resolveAttribute(zendesk.chat.R.attr.colorPrimary, highlightedButtonColorAttr, true)

                    startRideCard.setCardBackgroundColor(highlightedButtonColorAttr.data)
                    startRideBorder.setBackgroundResource(app.maxmotion.gourban.app.R.drawable.active_button_border)

                    val highlightedButtonBorderAttr = TypedValue()
                    requireActivity().theme?.resolveAttribute(app.maxmotion.gourban.app.R.attr.active_button_hex_border_width, highlightedButtonBorderAttr, true)

                    setSheetExpanded(false)
                    reservationCard.visibility = View.VISIBLE
                }

                with(vehicleCodeText) {
                    text = vehicle.code ?: ""
                }

                // Vehicles with no energy type use the compact title. The main title is made
                // INVISIBLE rather than GONE so it still holds its space for constraints that
                // depend on it.
                when (vehicle.energyType) {
                    EnergyType.NONE -> {
                        bindTitle(vehicleTitleCompact, vehicle)
                        vehicleTitle.visibility = View.INVISIBLE
                    }
                    else -> {
                        bindTitle(vehicleTitle, vehicle)
                        vehicleTitleCompact.visibility = View.GONE
                    }
                }

                // Brand info
                with(vehicleSubtitle) {
                    visibility = View.VISIBLE

                    // The start margin depends only on layout: 5 dp for EXTENDED and 10 dp
                    // otherwise. It is written back through layoutParams so the change takes
                    // effect.
                    val startMargin: Float
                    if (vehicle.cardLayout == CardLayout.EXTENDED) {
                        val brandModel = vehicle.model ?: ""
                        val licensePlate = vehicle.licensePlate ?: ""

                        // Joins model and licence plate with a bullet, using empty strings for
                        // nulls. For example, model "X1" with no plate gives "X1 • ".
                        text = String.format("%s \u2022 %s", brandModel, licensePlate)

                        setTextColor(Color.parseColor("#7E8494"))
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(context, 12f))

                        startMargin = DimensionUtils.dpToPx(context, 5f)
                    } else {
                        // In non-extended layouts, a vehicle with no energy type hides the
                        // subtitle as INVISIBLE but still sets its text size, so the reserved row
                        // height stays stable.
                        when (vehicle.energyType) {
                            EnergyType.NONE -> {
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(context, 12f))
                                visibility = View.INVISIBLE
                            }
                            else -> {
                                text = vehicle.model
                                setTextColor(Color.parseColor("#242833"))
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(context, 19f))
                            }
                        }

                        startMargin = DimensionUtils.dpToPx(context, 10f)
                    }

                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = startMargin.toInt()
                    layoutParams = lp
                }

                // Battery
                with(batteryIcon) {
                    visibility = View.VISIBLE
                    // Clears any tint first, because only the non-extended gasoline case sets one
                    // and it would otherwise remain on a rebound card.
                    ImageViewCompat.setImageTintList(this, null)

                    val imageSize: Int
                    val imageWidth: Int

                    // Extended cards use a 10 dp high, 14 dp wide icon, and other cards use 14 dp
                    // by 16 dp. batteryMode "FULL" and "LOW" pick their drawables, and any other
                    // value, including null, falls to the mid drawable.
                    if (vehicle.cardLayout == CardLayout.EXTENDED) {
                        imageSize = DimensionUtils.dpToPx(context, 10f).toInt()
                        imageWidth = DimensionUtils.dpToPx(context, 14f).toInt()

                        when (vehicle.energyType) {
                            EnergyType.ELECTRIC -> {
                                setImageResource(
                                    when (vehicle.batteryMode) {
                                        "FULL" -> app.maxmotion.gourban.app.R.drawable.ic_battery_full
                                        "LOW" -> app.maxmotion.gourban.app.R.drawable.ic_battery_low
                                        else -> app.maxmotion.gourban.app.R.drawable.ic_battery_mid
                                    }
                                )
                            }

                            EnergyType.GASOLINE -> {
                                setImageResource(app.maxmotion.gourban.app.R.drawable.ic_vehicle_battery_icon)
                            }

                            // No energy type hides the icon entirely. It is set VISIBLE again at
                            // the start of each bind.
                            EnergyType.NONE -> visibility = View.GONE
                        }
                    } else {
                        imageSize = DimensionUtils.dpToPx(context, 14f).toInt()
                        imageWidth = DimensionUtils.dpToPx(context, 16f).toInt()

                        when (vehicle.energyType) {
                            EnergyType.ELECTRIC -> {
                                setImageResource(
                                    when (vehicle.batteryMode) {
                                        "FULL" -> app.maxmotion.gourban.app.R.drawable.ic_battery_active_full
                                        "LOW" -> app.maxmotion.gourban.app.R.drawable.ic_battery_active_low
                                        else -> app.maxmotion.gourban.app.R.drawable.ic_battery_active_mid
                                    }
                                )
                            }

                            EnergyType.GASOLINE -> {
                                setImageResource(app.maxmotion.gourban.app.R.drawable.ic_vehicle_battery_icon)

                                val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, app.maxmotion.gourban.app.R.color.grayDarkBlue))
                                ImageViewCompat.setImageTintList(this, colorStateList)
                            }

                            EnergyType.NONE -> visibility = View.GONE
                        }
                    }

                    // Only the height is set through layoutParams. The width is enforced as a
                    // minimum, so the drawable may still widen the view.
                    val lp = layoutParams
                    lp.height = imageSize
                    layoutParams = lp

                    minimumWidth = imageWidth
                }

                // Re-anchors the name view in a cloned constraint set. In a ride its top is tied
                // to the bottom of cardTop; otherwise its bottom is tied to the top of state. The
                // opposite edge is cleared each time so the two anchors never coexist after
                // switching states.
                val constraintSet = ConstraintSet().apply {
                    clone(cardContent)
                    if (vehicle.inRide) {
                        clear(com.stripe.android.link.R.id.name, ConstraintSet.BOTTOM)
                        connect(com.stripe.android.link.R.id.name, ConstraintSet.TOP, app.maxmotion.gourban.app.R.id.cardTop, ConstraintSet.BOTTOM)
                    } else {
                        clear(com.stripe.android.link.R.id.name, ConstraintSet.TOP)
                        connect(com.stripe.android.link.R.id.name, ConstraintSet.BOTTOM, app.maxmotion.gourban.app.R.id.state, ConstraintSet.TOP)
                    }
                }

                constraintSet.applyTo(cardContent)
            }
        }

        with(binding()) {
            // The types bar is shown only when types exist and their count exceeds one.
            // computeTranslationOffset uses the same count test when it adds the bar's height.
            vehicleTypesBar.visibility = if (mapViewModel.vehicleTypes.value.isNotEmpty() && mapViewModel.vehicleTypeCount.value > 1) View.VISIBLE else View.GONE

            // Animates only when the card is currently displaced. The root slides to 0 over 300 ms
            // while the image fades in over 200 ms, starting after 100 ms.
            if (animate && root.translationY != 0f) {
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(root, "translationY", 0f).apply {
                            duration = 300
                        },
                        ObjectAnimator.ofFloat(vehicleImage, "alpha", 1f).apply {
                            duration = 200
                            startDelay = 100
                            interpolator = LinearInterpolator()
                        }
                    )
                    start()
                }

                // Waits for the first non-null rider settings before moving the provided view.
                // When there is more than one region, the view is first set to -103 dp, and the
                // animation then starts from there.
                viewLifecycleOwner.lifecycleScope.launch {
                    val riderSettings = viewModel.settingsRepository.riderSettings.filterNotNull().first()
                    if (riderSettings.regions.size > 1) {
                        viewProvider().translationY = -DimensionUtils.dpToPx(requireContext(), 103f)
                    }

                    // Runs after layout so that the card heights read by computeTranslationOffset
                    // are measured rather than zero.
                    root.doOnLayout {
                        ObjectAnimator.ofFloat(viewProvider(), "translationY", computeTranslationOffset(vehicle))
                            .apply { duration = 200 }
                            .start()
                    }
                }
            } else {
                // Without animation the card snaps to rest and the image is made fully opaque. The
                // provided view is placed after the next layout, again so that measured heights
                // are used.
                root.translationY = 0f
                vehicleImage.alpha = 1f

                root.doOnLayout {
                    viewProvider().translationY = computeTranslationOffset(vehicle)
                }
            }
        }
    }

    /**
     * Does nothing unless the navigation drawer reports that reserving is allowed. Remaining
     * reservation time above zero opens the cancel dialog; otherwise the selected vehicle, if any,
     * is passed to the reserve action, and a null selection does nothing.
     */
    fun onPrimaryAction() {
        val cardViewModel = viewModel
        val canReserve = navigationDrawer.canReserve()
        val model = mapViewModel
        if (canReserve) {
            if (model.reservationTimeLeft() > 0L) { // Cancels a reservation
                NavigationHelper.navigate(cardViewModel, ActionOnlyNavDirections(app.maxmotion.gourban.app.R.id.action_navigationDrawerFragment_to_cancelVehicleReservationDialog))
            } else { // Reserve vehicle
                model.selectedVehicle.value?.let {
                    NavigationHelper.navigate(cardViewModel, ReserveVehicleAction(it))
                }
            }
        }
    }

    override fun refreshRideTimeLabel() {
        d1_2.k(LocalizedStrings, "ride.time", binding().rideTimeLabel)
    }

    /**
     * Resolves the theme's primary color once and passes it to the controller. The three callbacks
     * read mapViewModel each time they are invoked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val primaryColorTypedValue = TypedValue()
        requireActivity().theme?.resolveAttribute(zendesk.chat.R.attr.colorPrimary, primaryColorTypedValue, true)

        vehicleCardController = VehicleCardController(
            { vehicleId: Int -> mapViewModel.selectedVehicleId.value = (mapViewModel.vehicles.value.firstOrNull { it.id == vehicleId }?.id) },
            {
                // Opens the list. While a reservation has time left, this selects the first
                // vehicle with a positive reservationId (a null id counts as 0); otherwise it
                // clears the selection.
                mapViewModel.vehicleListVisible.value = true

                if (mapViewModel.reservationTimeLeft() > 0L) {
                    mapViewModel.selectedVehicleId.value = (mapViewModel.vehicles.value.firstOrNull { (it.reservationId ?: 0) > 0 }?.id)
                } else {
                    mapViewModel.selectedVehicleId.value = (null)
                }
            },
            primaryColorTypedValue.data,
            { mapViewModel.vehicleListVisible.value },
            { mapViewModel.vehicles.value }
        )
    }

    /**
     * Wires the reserve, reservation, locker-code and pause clicks, then launches observers on the
     * view lifecycle scope so they stop with the view. refreshVehicle binds the current state
     * immediately instead of waiting for an emission.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FlowBinder.onClick(binding().reserveButton, viewLifecycleOwner.lifecycleScope, ObserveEndRideRequests(this, null))
        binding().reservationButton.setOnClickListener { onPrimaryAction() }
        FlowBinder.onClick(binding().lockerCodeText, viewLifecycleOwner.lifecycleScope, ObserveLockerCodeText(this, null))
        FlowBinder.onClick(binding().pauseButton, viewLifecycleOwner.lifecycleScope, ObserveCancelClicks(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveRideState(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveVehicleList(this, null))
        refreshVehicle()
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveBatteryState(this, null))
        // Result listeners are registered against the navigationDrawerFragment destination and
        // keyed by the strings the dialogs deliver their OK result under.
        FragmentResultBinder.onResult(this, app.maxmotion.gourban.app.R.id.navigationDrawerFragment, "KEY_RESERVE_VEHICLE_ON_OK", OnReserveVehicleOk(this, null))
        FragmentResultBinder.onResult(this, app.maxmotion.gourban.app.R.id.navigationDrawerFragment, "KEY_CANCEL_VEHICLE_RESERVATION_ON_OK", OnCancelReservationOk(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveSelectedVehicle(this, null))
        FragmentResultBinder.onResult(this, app.maxmotion.gourban.app.R.id.navigationDrawerFragment, "KEY_INSUFFICIENT_FUNDS_ON_END_RIDE", OnInsufficientFundsOk(this, null))
        // The add-balance result navigates straight to the "wallet" destination.
        FragmentResultBinder.onResult(this, app.maxmotion.gourban.app.R.id.navigationDrawerFragment, "KEY_INSUFFICIENT_FUNDS_ON_ADD_BALANCE") { NavigationHelper.navigate(viewModel, directions.MainDirections.toDestination(toId = "wallet")) }
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveRideUpdates(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveTimer(this, null))
    }

    /**
     * Binds only when there is a selected vehicle or the list is open. With neither, the views
     * keep their previous state.
     */
    override fun refreshVehicle() {
        val vehicle = mapViewModel.selectedVehicle.value
        if (vehicle != null || mapViewModel.vehicleListVisible.value) {
            bindVehicle(vehicle, false)
        }
    }

    /**
     * Opens the end-ride flow only when a vehicle id is selected; a null selection does nothing.
     */
    override fun onEndRideClick() {
        mapViewModel.selectedVehicleId.value?.let { vehicleId ->
            NavigationHelper.navigate(viewModel, EndRideAction(vehicleId, false))
        }
    }

    /**
     * Captures the current button text before the payment request starts, so it can be restored if
     * funds are insufficient.
     */
    override fun onUnlockRequested() {
        val binding = binding()
        val previousHeader = binding.startRideButtonText.text
        val model = mapViewModel
        val scope = viewLifecycleOwner.lifecycleScope
        // Forwards the vibrate and toast flags unchanged to the navigation drawer's unlock
        // handler.
        val onUnlocked = { vibrate: Boolean, showToast: Boolean ->
            navigationDrawer.onUnlock(
                vibrate = vibrate,
                showToast = showToast
            )
        }
        // Undoes the loading state: hides the progress indicator, restores the captured text,
        // clears the background and shows the ride info again only if it has text.
        val onInsufficientFunds = {
            with(binding) {
                startRideProgress.visibility = View.GONE
                startRideButtonText.visibility = View.VISIBLE
                startRideButtonText.text = previousHeader
                startRideButtonText.setBackgroundResource(0)
                if (!rideInfoText.text.isNullOrEmpty()) {
                    rideInfoText.visibility = View.VISIBLE
                }
            }
        }
        // Runs the payment request as a coroutine on the view lifecycle scope, passing the shared
        // map model together with the unlock and insufficient-funds callbacks.
        scope.launch(block = RequestPaymentAction(null, model, false, onInsufficientFunds, onUnlocked, null))
    }

    /**
     * Overridden with an empty body, so hiding the sheet triggers nothing here.
     */
    override fun onSheetHidden() {}
}
