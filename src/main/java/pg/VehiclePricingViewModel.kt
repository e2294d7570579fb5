/*
 * Holds a vehicle pricing screen's state. It decodes the screen arguments from saved state, keeps
 * the selected tab and package in saveable snapshot state, and exposes both selections and a
 * loaded pricing result as StateFlows. UI events enter through onUiEvent, which either edits a
 * selection inside a mutable snapshot or sends a navigation event. The init block must stay above
 * the properties, because Kotlin runs initialisers in declaration order, and both the package seed
 * and the pricing loader read args.
 */
package pg

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import common.subscriptionsDestination
import common.toResultFlow
import serialization.JsonBuilder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.navigation2.NavigationHost
import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo
import app.resources.PaymentRepository
import app.network.fetch.ResponseFetcher as ResourceFlow
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import json.JsonAdapterFactory
import vehicles.VehiclePricingCache
import vehicles.VehiclePricingLoader
import app.data.remote.VehicleRepository
import java.net.URLDecoder

@OptIn(SavedStateHandleSaveableApi::class, ExperimentalCoroutinesApi::class)
class VehiclePricingViewModel(
    savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository,
    private val navController: NavigationHost,
    vehicleRepository: VehicleRepository
) : ViewModel() {

    val args: VehiclePricingArgs

    init {
        // The route value is URL-decoded as UTF-8 and then parsed as JSON into args. A missing key
        // throws, and a null parse result fails the cast.
        val moshi = JsonAdapterFactory(JsonBuilder(2))
        val placeholder: String = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val decoded = URLDecoder.decode(placeholder, "utf-8")
        args = moshi.adapter(VehiclePricingArgs::class.java).fromJson(decoded) as VehiclePricingArgs
    }

    /**
     * The selected tab is kept in the SavedStateHandle, so it survives process recreation. A fresh
     * value starts at -1, and within this class only onUiEvent changes it.
     */
    var selectedTabIndex: Int by savedStateHandle.saveable(init = ConstantIntLambda)
        private set

    /**
     * snapshotFlow re-reads the tab index whenever the snapshot state it read changes, and it
     * emits only distinct values. Sharing stops 5 seconds after the last subscriber leaves, and
     * the flow holds null before its first emission.
     */
    val selectedTabIndexFlow: StateFlow<Any?> = snapshotFlow(ActionLambda(4, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    @Suppress("UNCHECKED_CAST")
    var selectedPackageId: Int by savedStateHandle.saveable(init = ActionLambda(2, this) as () -> MutableIntState)
        private set

    /**
     * This flow works like the tab flow, but it holds -1 before its first emission.
     */
    val selectedPackageIdFlow: StateFlow<Any?> = snapshotFlow(ActionLambda(3, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), -1)

    /**
     * Loads pricing for the vehicle described by args, using the repository dispatcher and a
     * cache, and wraps each emission as a result mapped to UI state. transformLatest cancels an
     * unfinished transform when a newer result arrives, and RequestMode is shown before the first
     * one.
     */
    val pricingState = toResultFlow(
        ResourceFlow(
            VehiclePricingLoader(
                vehicleRepository,
                args.vehicleId,
                args.modelId,
                args.zoneId,
                args.groupId,
                args.code,
                args.source,
                null
            ),
            vehicleRepository.dispatcher,
            null,
            VehiclePricingCache(vehicleRepository, null)
        ).flow
    ).transformLatest(PricingUiStateTransform(this, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), RequestMode)

    fun onUiEvent(mView: VehiclePricingUiEvent) {
        when (mView) {
            is AutoTopUpState -> {
                // Reads the property, not the flow value, so the latest selection is used even
                // when the flow is not collected.
                val packageId = selectedPackageId
                // The route string must match the one this screen was registered under, picked by
                // args.isV2. The selected package id is handed back under the VehiclePricingResult
                // key.
                navController.launchEvent(
                    PopBackStackUpTo(
                        if (args.isV2) "vehiclePricingV2Route/{argumentPlaceholder}" else "vehiclePricingRoute/{argumentPlaceholder}",
                        true,
                        NavigationResultItem(
                            SnapshotEvent(packageId),
                            "VehiclePricingResult",
                            null
                        )
                    )
                )
            }
            is TutorialState -> {
                // Opens subscriptions for the sub-account carried by the event.
                navController.launchEvent(
                    subscriptionsDestination(SubscriptionArgs(subAccountId = mView.subAccountId))
                )
            }
            is SelectSecondTab -> {
                // Writing inside a mutable snapshot applies the change atomically, and
                // snapshotFlow observers see it once it is applied.
                Snapshot.withMutableSnapshot {
                    selectedTabIndex = 1
                }
            }
            is SelectFirstTab -> {
                Snapshot.withMutableSnapshot {
                    selectedTabIndex = 0
                }
            }
            is SelectPackage -> {
                Snapshot.withMutableSnapshot {
                    // Picking the already selected package clears the selection.
                    val current = selectedPackageId
                    // For example, with 3 selected, selecting 3 sets -1, while selecting 5 sets 5.
                    selectedPackageId = if (current == mView.index) -1 else mView.index
                }
            }
        }
    }
}
