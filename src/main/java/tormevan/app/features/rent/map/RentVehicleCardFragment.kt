/*
 * Shows the booking card for a rental vehicle on the map and drives its book, start and end
 * actions. Five view model flows (selected vehicle, active rental, rental vehicle, translations,
 * zones) are combined, and each emission goes through renderCard. renderCard picks a CardState and
 * lays out the card for it. cardState is shared: renderCard writes it and dispatchCardAction reads
 * it, so a tap runs the action for the state last rendered. Each action's completion callback
 * calls showActionButton to bring the plain button back.
 */
package tormevan.app.features.rent.map

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import coil.load
import ct.VehicleCardBinding
import du.GetSocketAction
import et.DimensionUtils
import et.onClick
import fw.Translations
import gt.NavigationHelper
import java.time.LocalDateTime
import java.util.Locale
import jw.TimeFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ou.SharingVehicleCardHost
import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.data.rent.RentZone
import tormevan.app.data.rent.Rental
import tormevan.app.data.vehicle.Vehicle
import tormevan.app.features.map.MapViewModel
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel
import tv.LocalizedStrings

class RentVehicleCardFragment : SharingVehicleCardHost() {

    /**
     * All three view models are scoped to the navigationDrawerFragment graph, so other fragments
     * in that graph see the same instances and state.
     */
    private val rentMapViewModel: RentMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)
    private val bottomSheetViewModel: RentMapBottomSheetViewModel by navGraphViewModels(R.id.navigationDrawerFragment)
    private val sharedViewModel: MapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    /**
     * Hidden means no card, Pay means a vehicle is chosen but not booked, Start means a rental
     * exists, and End means the rental vehicle reports its rent as started.
     */
    enum class CardState { Hidden, Pay, Start, End }

    /**
     * Starts as Hidden, so a tap that arrives before the first render falls into the else branch
     * of dispatchCardAction and does nothing.
     */
    private val cardState = MutableStateFlow(CardState.Hidden)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These views belong to the shared card layout, and the rent card never shows them, so
        // they are hidden once here.
        binding().btnRentZones.visibility      = View.GONE
        binding().um.visibility                = View.GONE
        binding().tvTotalRides.visibility      = View.GONE
        binding().tvYellowFlagArea.visibility  = View.GONE
        binding().tvNightFee.visibility        = View.GONE
        binding().seats.visibility             = View.GONE
        binding().cardVehicleIcon.visibility   = View.GONE
        binding().tvBefore.visibility          = View.GONE
        binding().tvAfter.visibility           = View.GONE
        binding().ampercharge.visibility       = View.GONE

        // The tap is handed to the view model, which navigates to the selected vehicle.
        binding().btnNavigateToVehicle.onClick(viewLifecycleOwner.lifecycleScope) { onPickupClicked() }

        // initVehicleCard clears the border and starts the combined render collector, so it runs
        // before the observers below.
        initVehicleCard()
        viewLifecycleOwner.lifecycleScope.launch { observeSelection() }
        // The flag lives only as long as this view, so each newly created view skips its own first
        // emission.
        var isFirstSelection = true
        viewLifecycleOwner.lifecycleScope.launch {
            rentMapViewModel.selectedVehicle.collect { vehicleModel ->
                // The first emission is the initial state, later ones restore the action button
                if (isFirstSelection) {
                    isFirstSelection = false
                } else if (vehicleModel != null) {
                    showActionButton()
                }
            }
        }
        // These labels and colours are a starting layout; renderCard sets the labels again on
        // every visible render.
        val rentBinding = binding()
        rentBinding.tvCardVehicleName.text = LocalizedStrings.getText("rent.card.pickup.date")
        rentBinding.ivReturnArrow.text = LocalizedStrings.getText("rent.card.return.date")
        rentBinding.btnLocationVehicle.setImageResource(R.drawable.ic_navigation_2)
        rentBinding.btnLocationVehicle.visibility = View.VISIBLE
        rentBinding.offlineText.visibility = View.GONE
        rentBinding.cardVehicleIcon.setCardBackgroundColor(Color.parseColor("#E7E9EE"))
        // The icon tap only tells the view model; the action runs later, when observeCardTap
        // receives the cardVehicleTap emission.
        rentBinding.cardVehicleIcon.onClick(viewLifecycleOwner.lifecycleScope) { onCardClicked() }
        viewLifecycleOwner.lifecycleScope.launch { observeCardTap() }
    }

    // Hides the progress indicator and shows the plain action button again
    private fun showActionButton() {
        val actionBinding = binding()
        actionBinding.actionProgress.visibility = View.GONE
        actionBinding.actionButtonText.visibility = View.VISIBLE
        // A resource id of 0 removes any background drawable, for example a loading background.
        actionBinding.actionButtonText.setBackgroundResource(0)
    }

    /**
     * Clears the border, moves the name view to sit under cardTop, then collects the five combined
     * flows. renderCard runs only after every flow has emitted once, and again on each later
     * emission from any of them.
     */
    override fun initVehicleCard() {
        val cardBinding = binding()
        val typedValue = TypedValue()
        requireActivity().theme?.resolveAttribute(R.attr.active_button_hex_border_width, typedValue, true)
        setBorder(false)

        cardBinding.cardVehicleIcon.visibility = View.VISIBLE
        val cs = ConstraintSet()
        cs.clone(cardBinding.vehicleAreaWrap)
        // Attach the name below the card top instead of the bottom edge
        cs.clear(R.id.name, ConstraintSet.BOTTOM)
        cs.connect(
            R.id.name,
            ConstraintSet.TOP,
            R.id.cardTop,
            ConstraintSet.BOTTOM,
        )
        cs.applyTo(cardBinding.vehicleAreaWrap)

        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                rentMapViewModel.selectedVehicle,
                rentMapViewModel.activeRental,
                rentMapViewModel.rentalVehicle,
                rentMapViewModel.localization.translations,
                rentMapViewModel.rentZones,
            ) { vehicleModel, rental, vehicle, translations, zones ->
                renderCard(vehicleModel, rental, vehicle, translations, zones)
            }.collect()
        }
    }

    /**
     * Branch order sets the priority. A started rental vehicle gives End even with a null rental.
     * A non-null rental with no started vehicle gives Start. With neither, a selected model gives
     * Pay, and no model gives Hidden. The returned binding is not used by the combine collector.
     */
    private fun renderCard(
        vehicleModel: RentVehicleModel?,
        rental: Rental?,
        vehicle: Vehicle?,
        translations: Translations,
        zones: List<RentZone>,
    ): VehicleCardBinding {
        cardState.value = when {
            vehicle != null && vehicle.isRentStarted -> CardState.End
            rental != null -> CardState.Start
            vehicleModel == null -> CardState.Hidden
            else -> CardState.Pay
        }
        val rentBinding = binding()
        // Resets any offset left from an earlier move, so the card shows in its resting place.
        rentBinding.cardContainer.translationY = 0f
        rentBinding.cardContainer.visibility = if (cardState.value != CardState.Hidden) View.VISIBLE else View.GONE
        if (rentBinding.cardContainer.visibility == View.VISIBLE) {
            val state = cardState.value
            val isPay = state == CardState.Pay
            val isStart = state == CardState.Start
            val isEnd = state == CardState.End
            // Pay shows pickup and price, Start shows pickup and vehicle info, and End shows price
            // and vehicle info.
            val showPickup = isPay || isStart
            val showPrice = isPay || isEnd
            val showVehicleInfo = isStart || isEnd

            // This runs only while the card is visible, so in the Hidden state isBooking keeps
            // whatever value it had before.
            rentMapViewModel.isBooking.value = isPay
            val cardBinding = binding()
            cardBinding.locationLabel.visibility = View.VISIBLE
            cardBinding.locationValue.visibility = View.VISIBLE
            cardBinding.returnLocationLabel.visibility = View.VISIBLE
            cardBinding.returnLocationValue.visibility = View.VISIBLE
            cardBinding.tvCardVehicleName.visibility = if (!showPickup) View.GONE else View.VISIBLE
            cardBinding.pickupDateValue.visibility = if (showPickup) View.VISIBLE else View.GONE
            cardBinding.ivReturnArrow.visibility = if (showPickup) View.VISIBLE else View.GONE
            cardBinding.returnDateValue.visibility = if (showPickup) View.VISIBLE else View.GONE

            if (showPickup) {
                cardBinding.locationLabel.text = LocalizedStrings.getText("rent.card.pickup.location")
                // Before a rental exists, the location comes from the selected zone id. If no zone
                // in the list matches, or the zone has no badge, the text is empty.
                cardBinding.locationValue.text = if (rental == null) {
                    val pickupZoneId = rentMapViewModel.zoneSelection.pickupZoneId.value
                    zones.firstOrNull { it.id == pickupZoneId }?.badge?.title ?: ""
                } else {
                    rental.pickupLocation ?: ""
                }
                cardBinding.returnLocationLabel.text = LocalizedStrings.getText("rent.card.return.location")
                cardBinding.returnLocationValue.text = if (rental == null) {
                    val returnZoneId = rentMapViewModel.zoneSelection.returnZoneId.value
                    zones.firstOrNull { it.id == returnZoneId }?.badge?.title ?: ""
                } else {
                    rental.returnLocation ?: ""
                }
                cardBinding.tvCardVehicleName.text = LocalizedStrings.getText("rent.card.pickup.date")
                cardBinding.pickupDateValue.text = if (rental != null) {
                    // LocalDateTime.parse needs an ISO-8601 local date-time string and throws
                    // DateTimeParseException on any other format.
                    formatRentDate(LocalDateTime.parse(rental.pickupDate), translations)
                } else {
                    // Without a rental, the dates come from the bottom sheet's current state as
                    // they are, not through formatRentDate.
                    bottomSheetViewModel.uiState.value.pickupDate
                }
                cardBinding.ivReturnArrow.text = LocalizedStrings.getText("rent.card.return.date")
                cardBinding.returnDateValue.text = if (rental != null) {
                    formatRentDate(LocalDateTime.parse(rental.returnDate), translations)
                } else {
                    bottomSheetViewModel.uiState.value.returnDate
                }
            }

            // In End, the two location rows are reused: the first shows the return location and
            // the second shows the formatted return date.
            if (isEnd) {
                cardBinding.locationLabel.text = LocalizedStrings.getText("rent.card.return.location")
                cardBinding.locationValue.text = rental?.returnLocation ?: ""
                cardBinding.returnLocationLabel.text = LocalizedStrings.getText("rent.card.return.date")
                cardBinding.returnLocationValue.text = if (rental != null) {
                    formatRentDate(LocalDateTime.parse(rental.returnDate), translations)
                } else {
                    bottomSheetViewModel.uiState.value.returnDate
                }
                if (vehicle != null) {
                    // For a smart-lock vehicle, the lock button label and colours follow isLocked:
                    // Unlock on grey when it is locked, Lock on a pale fill when it is not.
                    if (vehicle.hasSmartLock) {
                        setBorder(true)
                        cardBinding.cardVehicleIcon.visibility = View.GONE
                        cardBinding.lockHint.visibility = View.GONE
                        if (vehicle.isLocked) {
                            cardBinding.lockButtonText.text = LocalizedStrings.getText("rent.card.unlock")
                            cardBinding.lockButtonText.setTextColor(Color.parseColor("#FFFFFF"))
                            cardBinding.btnNavigateToVehicle.setBackgroundColor(Color.parseColor("#BDBDBD"))
                        } else {
                            cardBinding.lockButtonText.text = LocalizedStrings.getText("rent.card.lock")
                            cardBinding.lockButtonText.setTextColor(Color.parseColor("#7E8494"))
                            cardBinding.btnNavigateToVehicle.setBackgroundColor(Color.parseColor("#80D3D7E0"))
                        }
                    } else {
                        setBorder(false)
                        cardBinding.cardVehicleIcon.visibility = View.VISIBLE
                    }
                }
            }

            // With a null model, the image, title, features and prices keep the text from the
            // previous render.
            if (vehicleModel != null) {
                cardBinding.vehicleImage.visibility = if (showPickup) View.VISIBLE else View.GONE
                cardBinding.vehicleImage.load(vehicleModel.imageUrl)
                cardBinding.vehicleTitle.visibility = View.VISIBLE
                cardBinding.vehicleTitle.text = vehicleModel.name
                cardBinding.vehicleFeatures.visibility = View.VISIBLE
                // Features ["A", "B"] give "A • B", and in Start or End the prefix below turns
                // this into " • A • B".
                cardBinding.vehicleFeatures.text = vehicleModel.features.joinToString(" \u2022 ")
            }
            if (showVehicleInfo) {
                // This prefix is added on renders in Start or End only when the line above has just
                // rebuilt the text from the model; with a null vehicleModel the previous text is
                // kept as it is.
                if (vehicleModel != null) {
                    cardBinding.vehicleFeatures.text = " \u2022 " + cardBinding.vehicleFeatures.text
                }
                cardBinding.vehicleInfo.text = vehicle?.registrationNumber ?: ""
            }
            // This and the following visibility steps run after the End branch, so in End the
            // vehicle icon ends GONE even when that branch made it visible.
            cardBinding.vehicleInfo.visibility = if (showVehicleInfo) View.VISIBLE else View.GONE
            cardBinding.endRideInfo.visibility = if (isEnd) View.VISIBLE else View.GONE
            cardBinding.pickupSection.visibility = if (showPickup) View.VISIBLE else View.GONE
            cardBinding.priceLabel.visibility = if (showPrice) View.VISIBLE else View.GONE
            cardBinding.priceValue.visibility = if (showPrice) View.VISIBLE else View.GONE
            if (vehicleModel != null) {
                cardBinding.priceValue.text = vehicleModel.rentalPrice
            }
            cardBinding.priceDivider.visibility = if (showPrice) View.VISIBLE else View.GONE
            cardBinding.priceInfo.visibility = if (showPrice) View.VISIBLE else View.GONE
            // INVISIBLE keeps the spacer's space in the layout while drawing nothing.
            cardBinding.spacer.visibility = View.INVISIBLE
            cardBinding.priceContainer.visibility = if (showPrice) View.VISIBLE else View.GONE
            cardBinding.cardVehicleIcon.visibility = if (isStart) View.VISIBLE else View.GONE
            cardBinding.lockButtonText.visibility = if (isEnd) View.VISIBLE else View.GONE
            cardBinding.btnNavigateToVehicle.visibility = if (isEnd) View.VISIBLE else View.GONE
            // Hidden never reaches this point, so the fallback key "rent.card.end" only applies to
            // End.
            cardBinding.actionButtonText.text = LocalizedStrings.getText(
                if (isPay) "rent.card.book" else if (isStart) "rent.card.start" else "rent.card.end"
            )
            if (isPay && vehicleModel != null) {
                cardBinding.bookPrice.text = vehicleModel.bookingPrice
            }
            cardBinding.bookPrice.visibility = if (isPay) View.VISIBLE else View.GONE
            // End uses a fixed red fill with white text. Pay and Start resolve colorPrimary and
            // the button text colour attribute from the current theme.
            if (isEnd) {
                cardBinding.actionButtonCard.setCardBackgroundColor(Color.parseColor("#FB4747"))
                cardBinding.actionButtonText.setTextColor(Color.WHITE)
            } else {
                val backgroundValue = TypedValue()
                requireActivity().theme?.resolveAttribute(R.attr.colorPrimary, backgroundValue, true)
                cardBinding.actionButtonCard.setCardBackgroundColor(backgroundValue.data)
                val textColorValue = TypedValue()
                requireActivity().theme?.resolveAttribute(R.attr.active_button_hex_text_color, textColorValue, true)
                cardBinding.actionButtonText.setTextColor(textColorValue.data)
            }
            cardBinding.actionButtonContainer.setBackgroundResource(0)
        }
        return rentBinding
    }

    /**
     * This only clears the border when the active rental becomes null; a non-null rental leaves
     * the border as renderCard set it.
     */
    private suspend fun observeSelection() {
        rentMapViewModel.activeRental.collect { rental ->
            if (rental == null) {
                setBorder(false)
            }
        }
    }

    /**
     * Each cardVehicleTap emission runs the action for the current cardState.
     */
    private suspend fun observeCardTap() {
        rentMapViewModel.cardVehicleTap.collect {
            dispatchCardAction()
        }
    }

    private fun onCardClicked() {
        rentMapViewModel.onCardVehicleTapped()
    }

    private fun onPickupClicked() { rentMapViewModel.navigateToSelectedVehicle() }

    /**
     * Needs a selected vehicle, because `!!` throws NullPointerException when selectedVehicle is
     * null. It sends a GetSocketAction for that vehicle's id to the host view model.
     */
    override fun refreshVehicle() {
        val viewModel = getViewModel()
        val vehicleId = rentMapViewModel.selectedVehicle.value!!.id
        NavigationHelper.sendAction(viewModel, GetSocketAction(vehicleId, true))
    }

    /**
     * Pay also needs a selected vehicle at tap time. Each view model call gets a callback that
     * restores the action button. In the Hidden state, nothing happens.
     */
    override fun dispatchCardAction() {
        when (cardState.value) {
            CardState.Pay -> {
                rentMapViewModel.bookVehicle(
                    viewLifecycleOwner.lifecycleScope,
                    rentMapViewModel.selectedVehicle.value!!.id,
                ) { showActionButton() }
            }
            CardState.Start -> {
                rentMapViewModel.startSession(viewLifecycleOwner.lifecycleScope) { showActionButton() }
            }
            CardState.End -> {
                rentMapViewModel.endSession(viewLifecycleOwner.lifecycleScope) { showActionButton() }
            }
            else -> Unit
        }
    }

    // Formats as "<day> <short month> | HH:mm"
    private fun formatRentDate(time: LocalDateTime, translations: Translations): String {
        return time.dayOfMonth.toString() + " " +
            translations.get("month." + time.month.name.lowercase(Locale.getDefault()) + ".short") + " | " +
            TimeFormat.twoDigits(time.hour) + ":" + TimeFormat.twoDigits(time.minute)
    }

    /**
     * The rent card adds no views beyond those set up in onViewCreated.
     */
    override fun setupExtraViews() {}

    /**
     * When the bottom navigation is hidden, the bottom padding is a flat 16dp. Otherwise it is the
     * navigation bar height plus 8dp. For example, if dpToPx(8) returns 16 and the bar is 48
     * pixels high, the padding is 64 pixels. Both flows must emit once before any padding is
     * applied.
     */
    override fun observeNavigationBarHeight() {
        viewLifecycleOwner.lifecycleScope.launch {
            combine(getViewModel().navigationBarHeight, sharedViewModel.isBottomNavHidden) { navBarHeight: Int, stateChanged: Boolean ->
                val padding = if (stateChanged) {
                    DimensionUtils.dpToPx(requireContext(), 16f).toInt()
                } else {
                    navBarHeight + DimensionUtils.dpToPx(requireContext(), 8f).toInt()
                }
                binding().cardContainer.setPadding(0, 0, 0, padding)
            }.collect()
        }
    }
}
