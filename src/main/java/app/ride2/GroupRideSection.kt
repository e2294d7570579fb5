/*
 * Renders a group ride section as a Compose column. The invoke function reads the current vehicle
 * from vehicleState and, when one exists, shows its details with only the addons that vehicle
 * lists. Below that, a positioned inner column may show an info card. When more than one rider is
 * allowed, it also shows a horizontally scrolling row of rider slots and an optional start-new
 * button. Position callbacks are remembered so each keeps one instance across recompositions.
 */
package app.ride2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.flow6.ColumnContent
import app.payment.ui2.RideActionRunner
import app.settings.StringResources
import kotlin.jvm.internal.D_2
import tormevan.rider.data.app.RiderSettings
import tormevan.app.data.vehicle.Addon
import tormevan.rider.data.vehicle.Vehicle

class GroupRideSection(
    private val vehicleState: o1.v0_2,
    private val addons: List<Addon>,
    private val strings: StringResources,
    private val viewModel: VehicleMapViewModel,
    private val selectedIds: Set<Int>,
    private val vehicleIds: List<String>,
    private val canStartRide: Boolean,
    private val rideId: String,
    private val onRideAction: () -> Unit,
    private val titleText: String,
    private val subtitleText: String,
    private val footerText: String,
    private val participants: List<Participant>,
    private val memberState: H0.f0_2,
    private val selectionState: H0.f0_2,
    private val isCompact: Boolean,
    private val settings: RiderSettings?,
    private val onPrivacyAccepted: () -> Unit,
    private val maxRiders: Int,
    private val riders: List<Vehicle>?,
    private val onStartNew: () -> Unit,
    private val vehicle: Vehicle?,
    private val onRiderSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke(columnContent: ColumnContent) {
        // This local vehicle comes from vehicleState and shadows the constructor's vehicle
        // property. Rider selection further down deliberately uses the property instead.
        val vehicle = vehicleState.a as Vehicle?
        Column(
            modifier = Modifier
        ) {
            if (vehicle != null) {
                // The addons are filtered again only when the vehicle or the addon list changes.
                // For example, addonIds [2] over addons with ids [1,2,3] keeps only addon 2.
                val filteredAddons = remember(vehicle, addons) {
                    addons.filter { vehicle.addonIds.contains(it.id) }
                }
                GroupRideVehicleDetails(
                    strings = strings,
                    vehicle = vehicle,
                    onAnchorChanged = remember { IntSetter(memberState, 12) },
                    viewModel = viewModel,
                    addons = filteredAddons,
                    selectedIds = selectedIds,
                    startedRideGroupUuid = vehicle.startedRideGroupUuid,
                    vehicleIds = vehicleIds,
                    canStartRide = canStartRide,
                    rideId = rideId,
                    onRideAction = onRideAction,
                    titleText = titleText,
                    subtitleText = subtitleText,
                    footerText = footerText,
                    participants = participants
                )
            }
            Column(
                modifier = Modifier.onGloballyPositioned(remember { IntSetter(selectionState, 11) })
            ) {
                // The info card appears only when there is no current vehicle and a ride can be
                // started. Its see-all action is attached only when settings is non-null and the
                // flag is true; otherwise it is null.
                if (vehicle == null) {
                    if (canStartRide) {
                        RideInfoCard(
                            strings = strings,
                            isCompact = isCompact,
                            onSeeAll = if (settings?.rideInfoActionEnabled == true) onPrivacyAccepted else null
                        )
                    }
                }
                // A single-rider limit hides the whole rider row, including the start-new button.
                if (maxRiders > 1) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .horizontalScroll(rememberScrollState()),
                    ) {
                        Spacer(modifier = Modifier.width(2.dp))
                        // This state starts as true until viewModel.combinedState emits. It is a
                        // key for the remembered click handlers, so a new emission rebuilds them.
                        val currentTimeMs = viewModel.combinedState.collectAsState(initial = true)
                        // A null riders list yields no slots. Otherwise only riders whose id is in
                        // vehicleIds are kept, as id and group pairs. For example, riders A, B and
                        // C with vehicleIds [A, C] give [(A, gA), (C, gC)].
                        val riderSlots = remember(vehicleIds, riders) {
                            riders?.filter { vehicleIds.contains(it.id) }
                                ?.map { Pair(it.id, it.rideGroupId) }
                                ?: emptyList()
                        }
                        val showRiders = remember(riderSlots, canStartRide) {
                            // A lone slot is hidden unless a ride can be started. One slot with
                            // canStartRide false shows nothing here, while two slots always show.
                            riderSlots.size > 1 || canStartRide
                        }
                        if (showRiders) {
                            riderSlots.forEach { (vehicleId, rideGroupId) ->
                                val label = remember(rideGroupId) {
                                    // A null group id gets a placeholder string of four spaces, so
                                    // the chip still has a label.
                                    if (rideGroupId != null) Wd.n_2.w0(4, rideGroupId) else "    "
                                }
                                // A slot is marked selected only when no ride can be started, the
                                // constructor's vehicle is non-null, and its id equals this slot's
                                // vehicle id.
                                val isSelected = remember(this@GroupRideSection.vehicle?.id, vehicleId, canStartRide) {
                                    !canStartRide && this@GroupRideSection.vehicle != null &&
                                        vehicleId == this@GroupRideSection.vehicle.id
                                }
                                D_2.m(
                                    label,
                                    remember(currentTimeMs, onRiderSelected, vehicleId) {
                                        RideActionRunner(
                                            onRiderSelected,
                                            vehicleId,
                                            currentTimeMs,
                                            4
                                        )
                                    },
                                    isSelected,
                                    rideGroupId != null && rideGroupId.length > 4
                                )
                            }
                        }
                        // The button shows while slots are below the limit. For example, a
                        // maxRiders of 3 with 2 slots shows it, while 3 slots hides it.
                        if (riderSlots.size < maxRiders) {
                            val btnLabel = remember(strings) {
                                strings.getString("group.ride.start.new.button")
                            }
                            D_2.m(
                                btnLabel,
                                remember(currentTimeMs, onStartNew) {
                                    AccountItemLambda(24, onStartNew, currentTimeMs)
                                },
                                canStartRide
                            )
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }
                // This bottom spacer carries navigation-bar padding, so the last content stays
                // clear of the system navigation bar.
                Spacer(modifier = Modifier.navigationBarsPadding().height(1.dp))
            }
        }
    }
}
