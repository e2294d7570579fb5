/*
 * Implements one FlowCollector whose emit runs one of many unrelated handlers, chosen by the
 * integer kind: offset animation, ripple and state-layer updates, paging loads and presentation,
 * form-field mapping, preference and status mapping, rental reloads and map-camera moves. Each
 * branch casts the constructor's target and scope to the types it needs, so kind, target and scope
 * must be passed as a matching set or emit fails with a ClassCastException. Many branches treat
 * target as a downstream FlowCollector and re-emit a transformed or filtered value. Others change
 * target directly or launch work in a CoroutineScope passed as scope. The collector holds no state
 * of its own; any state that persists between emissions lives in the objects passed in.
 */
package app.collect

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.appcompat.widget.N1_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.addressdata.AddressRepository
import app.addressdata.FieldType
import app.addresselement.AddressDetails
import app.addresselement.FieldConfiguration
import app.addresselement.FormController
import app.addresselement.FormControllerBuilder
import app.addresselement.InputAddressViewModel
import app.addresselement.toFieldValueMap
import app.elements.CheckboxElement
import app.elements.CheckboxFieldController
import app.elements.CondensedShippingAddress
import app.elements.ExpandedShippingAddress
import app.elements.FieldError
import app.elements.OtpElement
import app.elements.PhoneNumberElement
import app.elements.Requirement
import app.elements.SingleFieldElement
import app.elements.SwitchingAction
import app.eligibility.Ineligible
import app.entries.FormFieldEntry
import app.forms.SpecTransformer
import app.injection.AppComponentImpl
import app.injection.FormControllerBuilderImpl
import app.logging.PagingLog
import app.model.FormDefaults
import app.paging.LoadDirection
import app.paging.PageStream
import app.paging.PageUpdate
import app.paging.SnapshotFetcher
import app.paging.ViewportHint
import app.pagingui.PagePresenter
import app.phoneconfirmation.PhoneConfirmationViewModel
import app.prefixes.PrefixEntry
import app.prefs.PreferenceKeys
import app.prefs.StoredValue
import app.rental.ZoneMapViewModel
import app.ride.AllInclusiveMoveHandoffDialogFragment
import app.ride.AnimateCameraLatLngBounds
import app.ride.AnimateCameraToLocation
import app.ride.CameraCommand
import app.ride.MoveCamera
import app.ride.RideProgressUpdates
import app.ride.toLatLng
import app.ride2.ShareViewModel
import app.rider.ui2.Rider
import app.ripple.DefaultAlphaTween
import app.ripple.RippleInstance
import app.screen.DismissedScreenState
import app.screen.ScreenState
import app.sections.AddressFieldElement
import app.sections.AddressSpec
import app.sections.BillingAddressController
import app.sections.DropdownFieldElement
import app.sections.LayoutSpec
import app.sections.PrefixLookup
import app.sections.SimpleTextElement
import app.selection.RentalSelection
import app.snapshots.StatusSnapshot
import app.status.StatusMapper
import app.support2.ServiceHolder
import app.support2.toIntPx
import app.sync.SyncGate
import app.support2.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tormevan.rider.data.app.RiderSettings

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [scope] hold
 * the objects the selected behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingCollector(
    val kind: Int,
    val target: Any?,
    val scope: Any?
) : FlowCollector<Any?> {

    // Presses go to the ripple itself; hover, focus and drag update its state layer.
    private fun collectInteraction(value: Any?) {
        // The cast assumes the flow only emits Interaction values; anything else throws before any
        // branch runs.
        val interaction = value as Interaction
        if (interaction is PressInteraction.Press) {
            (target as RippleInstance).addRipple(interaction, scope as CoroutineScope)
        } else if (interaction is PressInteraction.Release) {
            (target as RippleInstance).removeRipple(interaction.press)
        } else if (interaction is PressInteraction.Cancel) {
            (target as RippleInstance).removeRipple(interaction.press)
        } else {
            // The state layer keeps a list of active hover, focus and drag interactions, and the
            // newest one decides which alpha is shown.
            val instance = target as RippleInstance
            val coroutineScope = scope as CoroutineScope
            val stateLayer = instance.stateLayer
            val isHover = interaction is HoverInteraction.Enter
            if (isHover) {
                // Enter and Exit are matched by the Enter instance carried in Exit, so removal
                // only works if the same object was added earlier.
                stateLayer.interactions.add(interaction)
            } else if (interaction is HoverInteraction.Exit) {
                stateLayer.interactions.remove(interaction.enter)
            } else if (interaction is FocusInteraction.Focus) {
                stateLayer.interactions.add(interaction)
            } else if (interaction is FocusInteraction.Unfocus) {
                stateLayer.interactions.remove(interaction.focus)
            } else if (interaction is DragInteraction.Start) {
                stateLayer.interactions.add(interaction)
            } else if (interaction is DragInteraction.Stop) {
                stateLayer.interactions.remove(interaction.start)
            } else if (interaction is DragInteraction.Cancel) {
                stateLayer.interactions.remove(interaction.start)
            } else {
                // Interactions of any other type leave the state layer and its current interaction
                // untouched.
                return
            }
            // After the list changes, the most recently added interaction still present becomes
            // the candidate; null means no interaction is active.
            val newInteraction = stateLayer.interactions.lastOrNull()
            // The animation only restarts when the top interaction actually changes, so a remove
            // that leaves the same top item does nothing.
            if (stateLayer.currentInteraction != newInteraction) {
                if (newInteraction != null) {
                    // The target alpha follows the type of the event just handled, not of
                    // newInteraction, and any other event type gives 0.
                    val targetAlpha = if (isHover) stateLayer.rippleAlpha.value.hoveredAlpha
                    else if (interaction is FocusInteraction.Focus) stateLayer.rippleAlpha.value.focusedAlpha
                    else if (interaction is DragInteraction.Start) stateLayer.rippleAlpha.value.draggedAlpha
                    else 0f
                    // Hover and any other incoming interaction use DefaultAlphaTween; focus and
                    // drag start use a shorter 45 ms linear tween.
                    var incomingSpec: TweenSpec<Float> = DefaultAlphaTween
                    if (newInteraction !is HoverInteraction.Enter) {
                        if (newInteraction is FocusInteraction.Focus) {
                            incomingSpec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                        } else if (newInteraction is DragInteraction.Start) {
                            incomingSpec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                        }
                    }
                    coroutineScope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                } else {
                    // With the list now empty, the fade to zero uses a 150 ms linear tween only
                    // when the interaction that just ended was a drag start; every other case uses
                    // DefaultAlphaTween.
                    val previous = stateLayer.currentInteraction
                    val outgoingSpec: TweenSpec<Float> =
                        if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                            TweenSpec(durationMillis = 150, easing = LinearEasing)
                        } else {
                            DefaultAlphaTween
                        }
                    coroutineScope.launch { stateLayer.animatedAlpha.animateTo(0f, outgoingSpec) }
                }
                // Recorded after launching the animation, so the next event compares against this
                // interaction and the outgoing spec can tell what just ended.
                stateLayer.currentInteraction = newInteraction
            }
        }
    }

    /**
     * Dispatches each value to the handler selected by kind; any kind outside 0 to 27, negatives
     * included, reaches the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 moves an Offset animatable toward each emitted offset.
                val targetValue = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                // It animates only when both offsets are specified and their y values differ.
                // Example: current (0, 10) and target (5, 10) share y, so it snaps; (0, 10) to (0,
                // 40) animates in a launched coroutine.
                if (animatable.value.isSpecified && targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                ) {
                    (scope as CoroutineScope).launch { animatable.animateTo(targetValue) }
                } else {
                    // snapTo suspends this collector directly, whereas animateTo runs in scope, so
                    // emit returns without waiting for that animation.
                    animatable.snapTo(targetValue)
                }
            }
            1 -> collectInteraction(value)
            // Kind 2 hands each viewport hint to the fetcher's load for the load direction given
            // as scope.
            2 -> SnapshotFetcher.doLoad(target as SnapshotFetcher, scope as LoadDirection, value as ViewportHint)
            3 -> {
                val event = value as PageUpdate
                // The verbose log is written only when a ServiceHolder instance exists and the
                // Paging tag is loggable at VERBOSE.
                if (ServiceHolder.instance != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    PagingLog.log(Log.VERBOSE, "Collected $event")
                }
                val presenter = target as PagePresenter
                val pageStream = scope as PageStream
                // present runs on the presenter's main context, and the collector suspends until
                // it finishes, so the next update is not collected before this one is handled.
                withContext(presenter.mainContext) { presenter.present(event, pageStream) }
            }
            4 -> {
                // Kind 4 waits for the gate's latch and then passes on only the last element of
                // each list, or null for an empty list.
                val collector = target as FlowCollector<Any?>
                val list = value as List<Any?>
                // The last item is emitted whether the wait completes, is cancelled or fails.
                try {
                    (scope as SyncGate).latch.await()
                } catch (e: CancellationException) {
                    collector.emit(list.lastOrNull())
                    return
                } catch (t: Throwable) {
                    collector.emit(list.lastOrNull())
                    // Failures other than cancellation are rethrown after the emit.
                    throw t
                }
                collector.emit(list.lastOrNull())
            }
            5 -> {
                val collector = target as FlowCollector<Any?>
                // Kind 5 maps each Preferences snapshot to a StoredValue; a missing key gives null
                // inside the StoredValue.
                val preferences = value as Preferences
                collector.emit(StoredValue(preferences[PreferenceKeys.storedValue]))
            }
            6 -> {
                val collector = target as FlowCollector<Any?>
                // Kind 6 converts each status snapshot with the mapper and emits the result.
                collector.emit((scope as StatusMapper).map(value as StatusSnapshot))
            }
            7 -> {
                val addressDetails = value as AddressDetails?
                val initialValues = if (addressDetails != null) toFieldValueMap(addressDetails, null) else emptyMap()
                // Kind 7 rebuilds the view model's form controller each time new address details
                // arrive.
                val viewModel = target as InputAddressViewModel
                val formController = viewModel.formController
                // A fresh builder is taken from the provider, so values set here do not carry over
                // between emissions.
                val builder = (scope as Provider<FormControllerBuilder>).get() as FormControllerBuilderImpl
                builder.viewModelScope = viewModel.viewModelScope
                builder.stripeIntent = null
                builder.merchantName = ""
                builder.shippingValues = null
                // The country decides the layout: with no country the condensed shipping address
                // is used, otherwise the expanded one.
                val country = addressDetails?.address?.country
                val config = viewModel.args.config
                // An unset config or phone setting is treated as optional; each FieldConfiguration
                // maps to the Requirement of the same name.
                val phoneNumberState = when (config?.additionalFields?.phone) {
                    null -> Requirement.OPTIONAL
                    FieldConfiguration.HIDDEN -> Requirement.HIDDEN
                    FieldConfiguration.OPTIONAL -> Requirement.OPTIONAL
                    FieldConfiguration.REQUIRED -> Requirement.REQUIRED
                }
                val defaultSpec = if (country == null) {
                    AddressSpec(
                        showLabel = false,
                        type = CondensedShippingAddress(
                            config?.googleApiKey,
                            config?.autocompleteCountries,
                            phoneNumberState,
                            viewModel::navigateToAutocompleteScreen
                        )
                    )
                } else {
                    AddressSpec(
                        showLabel = false,
                        type = ExpandedShippingAddress(
                            config?.googleApiKey,
                            config?.autocompleteCountries,
                            phoneNumberState,
                            viewModel::navigateToAutocompleteScreen
                        )
                    )
                }
                val allowedCountries = config?.allowedCountries
                // When allowed countries are configured, the spec is copied with only its country
                // list replaced; every other field is kept from defaultSpec.
                val addressSpec = if (allowedCountries != null) {
                    AddressSpec(
                        defaultSpec.apiPath,
                        allowedCountries,
                        defaultSpec.displayFields,
                        defaultSpec.showLabel,
                        defaultSpec.type,
                        defaultSpec.hideCountry
                    )
                } else {
                    defaultSpec
                }
                builder.layoutSpec = LayoutSpec(listOf(addressSpec))
                builder.initialValues = initialValues
                // Dagger's checkBuilderRequirement throws if the value is null, so viewModelScope
                // and merchantName must be set above before these checks.
                Preconditions.checkBuilderRequirement(builder.viewModelScope, CoroutineScope::class.java)
                Preconditions.checkBuilderRequirement(builder.merchantName, String::class.java)
                val layoutSpec = builder.layoutSpec
                val component = N1_2()
                component.g = component
                component.f = builder.component
                component.a = layoutSpec
                component.b = builder.merchantName
                component.c = builder.stripeIntent
                component.d = builder.initialValues
                component.e = builder.shippingValues
                val appComponent = component.f as AppComponentImpl
                // The repository takes resources and the work coroutine context from the
                // application component's providers.
                val addressRepository = AddressRepository(
                    appComponent.resourcesProvider.get() as Resources,
                    appComponent.workContextProvider.get() as CoroutineContext
                )
                val transformer = SpecTransformer(
                    addressRepository,
                    component.d as Map<*, *>?,
                    component.e as Map<*, *>?,
                    null,
                    component.b as String,
                    appComponent.context,
                    Ineligible,
                    FormDefaults(),
                    false
                )
                // Assigning a new FormController replaces the whole form, so anything observing
                // formController sees a new instance with each emission.
                formController.value = FormController(layoutSpec, transformer)
            }
            8 -> {
                val collector = target as FlowCollector<Any?>
                // Kind 8 drops every value while the screen state is dismissed and passes the rest
                // through unchanged.
                if ((scope as State<ScreenState>).value !is DismissedScreenState) {
                    collector.emit(value)
                }
            }
            9 -> {
                val collector = target as FlowCollector<Any?>
                // Kind 9 applies the function passed as scope to each value and emits its result.
                collector.emit((scope as (Any?) -> Any?).invoke(value))
            }
            10 -> {
                val collector = target as FlowCollector<Any?>
                val entry = value as FormFieldEntry
                // Kinds 10, 14, 15, 19 and 20 wrap each entry in a one-element list pairing the
                // element's identifier with that entry.
                collector.emit(listOf((scope as AddressFieldElement).identifier to entry))
            }
            11 -> {
                val collector = target as FlowCollector<Any?>
                val text = value as String
                // Kind 11 emits the value of the first entry, in iteration order, whose prefix
                // starts the text, or null when none match. Example: with prefixes "4" then "42",
                // text "4242" yields the value of the "4" entry.
                val entries = (scope as PrefixLookup).entries as Iterable<PrefixEntry>
                collector.emit(
                    entries
                        .filter { text.startsWith(it.prefix) }
                        .map { it.value }
                        .firstOrNull()
                )
            }
            12 -> {
                val collector = target as FlowCollector<Any?>
                val country = value as String?
                // Identifiers of the address fields to hide for the collection mode.
                val hiddenIdentifiers = when ((scope as BillingAddressController).collectionMode.ordinal) {
                    // For ordinal 0, US, GB and CA give every FieldType identifier except postal
                    // code and name; any other country, including null, leaves out only name.
                    0 -> when (country) {
                        "US", "GB", "CA" ->
                            FieldType.entries
                                .filter { it != FieldType.PostalCode && it != FieldType.Name }
                                .map { it.identifierSpec }
                                .toSet()
                        else ->
                            FieldType.entries
                                .filter { it != FieldType.Name }
                                .map { it.identifierSpec }
                                .toSet()
                    }
                    // Ordinal 1 gives every identifier and ordinal 2 gives none.
                    1 -> FieldType.entries.map { it.identifierSpec }.toSet()
                    2 -> emptySet()
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(hiddenIdentifiers)
            }
            13 -> {
                val collector = target as FlowCollector<Any?>
                // Kind 13 re-emits the value as a nullable String, so a non-String value throws.
                collector.emit(value as String?)
            }
            14 -> {
                val collector = target as FlowCollector<Any?>
                val entry = value as FormFieldEntry
                collector.emit(listOf((scope as SimpleTextElement).identifier to entry))
            }
            15 -> {
                val collector = target as FlowCollector<Any?>
                val entry = value as FormFieldEntry
                collector.emit(listOf((scope as DropdownFieldElement).identifier to entry))
            }
            16 -> {
                val collector = target as FlowCollector<Any?>
                // Kind 16 emits an error only for an unchecked box whose controller is required; a
                // checked box, or an unchecked optional one, emits null.
                collector.emit(
                    if (!(value as Boolean) && (scope as CheckboxFieldController).isRequired) {
                        FieldError(2132018153, null)
                    } else {
                        null
                    }
                )
            }
            17 -> {
                val collector = target as FlowCollector<Any?>
                val checked = value as Boolean
                val identifier = (scope as CheckboxElement).identifier
                // Kind 17 stores the checked state as the text "true" or "false", with the boolean
                // itself as the entry's second argument.
                collector.emit(listOf(identifier to FormFieldEntry(checked.toString(), checked)))
            }
            18 -> {
                val collector = target as FlowCollector<Any?>
                val code = value as String
                val otpElement = scope as OtpElement
                collector.emit(
                    listOf(
                        otpElement.identifier to FormFieldEntry(code, code.length == otpElement.controller.otpLength)
                    )
                )
            }
            19 -> {
                val collector = target as FlowCollector<Any?>
                val entry = value as FormFieldEntry
                collector.emit(listOf((scope as PhoneNumberElement).identifier to entry))
            }
            20 -> {
                val collector = target as FlowCollector<Any?>
                val entry = value as FormFieldEntry
                collector.emit(listOf((scope as SingleFieldElement).identifier to entry))
            }
            21 -> {
                // Pairs each value with a running index.
                val collector = target as FlowCollector<Any?>
                // Kind 21 reads the shared counter and increments it before checking, so the
                // counter still advances when the check fails.
                val counter = scope as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                // After Int.MAX_VALUE the counter wraps to a negative number, so the emission
                // after index 2147483647 throws instead of emitting a negative index.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                collector.emit(IndexedValue(index, value))
            }
            22 -> {
                val collector = target as FlowCollector<Any?>
                val settings = value as RiderSettings
                // Kind 22 maps rider settings through the rider's mapping function and emits the
                // result.
                collector.emit(Rider.mapSettings(scope as Rider, settings))
            }
            23 -> {
                // Kind 23 acts only on true; a false value is ignored.
                if (value as Boolean) {
                    AllInclusiveMoveHandoffDialogFragment.Companion.newInstance(
                        target as AllInclusiveMoveHandoffDialogFragment,
                        scope as CoroutineScope
                    )
                }
            }
            24 -> {
                val selection = value as RentalSelection
                // Kind 24 acts only when the selection or its version differs from the applied
                // one; a value that matches both does nothing.
                if (selection.selection != selection.appliedSelection || selection.version != selection.appliedVersion) {
                    val rentalViewModel = target as ZoneMapViewModel
                    val coroutineScope = scope as CoroutineScope
                    // The previous time-slot job is cancelled before the new one is launched, so a
                    // load from an earlier selection does not keep running alongside it.
                    rentalViewModel.timeSlots?.cancel(null)
                    rentalViewModel.timeSlots = coroutineScope.launch { rentalViewModel.loadTimeSlots() }
                    // While an error message is shown, the current ride fetcher is cancelled
                    // instead of starting the rent job.
                    if (rentalViewModel.errorMessageState.value != null) {
                        rentalViewModel.currentRideFetcher.cancel()
                    } else {
                        ZoneMapViewModel.startRentJob(rentalViewModel, coroutineScope)
                    }
                }
            }
            25 -> {
                val collector = target as FlowCollector<Any?>
                val zones = value as List<Any?>
                // Kind 25 emits the zone list after filtering it through the share view model's
                // work-hours filter.
                collector.emit(ShareViewModel.filterZonesWithinWorkHours(scope as ShareViewModel, zones))
            }
            26 -> {
                (target as (LatLng) -> Unit).invoke((scope as CameraPositionState).position.target)
            }
            27 -> {
                // Kind 27 moves the map camera; camera commands of any other type are ignored.
                when (val command = value as CameraCommand) {
                    is AnimateCameraToLocation -> {
                        RideProgressUpdates.zoomToVehicle(target as CameraPositionState, command.location)
                    }
                    is AnimateCameraLatLngBounds -> {
                        RideProgressUpdates.zoomToMapBounds(
                            target as CameraPositionState,
                            command.latLngBounds,
                            toIntPx(90f, scope as Context).toInt()
                        )
                    }
                    is MoveCamera -> {
                        // The zoom is the larger of the current zoom and 15. Example: current zoom
                        // 12 moves at zoom 15, while current zoom 17 keeps 17.
                        val cameraPositionState = target as CameraPositionState
                        // Never zooms out below level 15.
                        cameraPositionState.move(
                            CameraUpdateFactory.newLatLngZoom(
                                command.location.toLatLng(),
                                if (cameraPositionState.position.zoom > 15f) cameraPositionState.position.zoom else 15f
                            )
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                // Every other kind treats the value as a list and sends it, with scope as the
                // coroutine scope, to the phone confirmation view model as a SwitchingAction of
                // kind 19.
                val list = value as List<Any?>
                val viewModel = target as PhoneConfirmationViewModel
                viewModel.intent(null, SwitchingAction(19, scope as CoroutineScope, list))
            }
        }
    }
}
