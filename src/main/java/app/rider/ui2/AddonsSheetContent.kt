/*
 * Renders add-on selection UI as a three-argument composable, and mode picks which body runs. Mode
 * 2 draws a header with the vehicle name and one selectable row per addon. Mode 1 pads its
 * modifier with the incoming padding values and passes a mode-0 copy of itself to T7.S_2.j. Mode 0
 * emits a title, the two caller slots and a value field. The eight untyped fields are shared by
 * all modes and cast back in each branch, so a value stored under the wrong mode throws
 * ClassCastException when the body runs.
 */
package app.rider.ui2

import F0.Q0_2

import H0.K0_2
import H0.s0_2

import R6.C5_2
import R6.E0_2
import R6.a5_2
import R6.g7_2
import R6.k4_2

import java.io.Serializable

import tormevan.rider.ui.m0_2

import app.ride2.B1_2
import app.ride2.W1_2

import tormevan.app.data.vehicle.Addon
import tormevan.rider.data.vehicle.Vehicle

import app.flow7.E4_2
import app.flow7.G4_2
import app.flow7.H4_2

/**
 * Composable body shared by several call sites; [mode] selects which body is rendered.
 */
class AddonsSheetContent private constructor(
    val mode: Int,
    val title: Any?,
    val content: Any?,
    val onAction: Any?,
    val value: Serializable?,
    val enabled: Boolean,
    val selected: Any?,
    val addons: Any?,
) : kotlin.jvm.internal.l_2<Any?>(3),
    Nd.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Builds mode 2 and stores its arguments in fields with other names: provider in title,
     * addonList in content, viewModel in onAction, vehicle in value, selectedPairs in selected and
     * selectedIds in addons. The mode-2 branch reads them back from those fields.
     */
    constructor(
        provider: Dg.a_2,
        vehicle: Vehicle,
        addonList: List<*>,
        viewModel: W1_2,
        enabled: Boolean,
        selectedPairs: Set<*>,
        selectedIds: List<*>,
    ) : this(2, provider, addonList, viewModel, vehicle, enabled, selectedPairs, selectedIds)

    /**
     * Modes 0 and 1 keep each value under its own field name, and mode 1 copies these seven values
     * into the mode-0 instance it builds.
     */
    constructor(
        title: String,
        content: Nd.f_2<Any?, Any?, Any?, Any?>,
        onAction: Nd.f_2<Any?, Any?, Any?, Any?>,
        value: String,
        enabled: Boolean,
        selected: X0.f_2,
        addons: Nd.a_2<Any?>,
        mode: Int,
    ) : this(mode, title, content, onAction, value, enabled, selected, addons)

    /**
     * In every mode p2 must be the composer and p3 a Number. Mode 0 ignores p1, mode 1 needs it to
     * be m0_2 padding values, and mode 2 needs it to be a Boolean.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val unit = Unit
        val modifierCompanion = T0.l_2.a
        when (mode) {
            0 -> {
                val composer = p2 as H0.m_2
                // The body is skipped only when p3 masked with 0x51 equals 16 and G() returns
                // true; it then calls U() and emits nothing. For example, p3 = 16 reaches that
                // check, while p3 = 0 always renders.
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.w(modifierCompanion, 20f, 0.0f, 2)
                val titleText = title as String
                val contentSlot = content as Nd.f_2<Any?, Any?, Any?, Any?>
                val actionSlot = onAction as Nd.f_2<Any?, Any?, Any?, Any?>
                val valueText = value as String
                val selectedValue = selected as X0.f_2
                val addonsCallback = addons as Nd.a_2<Any?>
                val composerImpl = composer as H0.r_2
                composerImpl.a0(-483455358)
                val measurePolicy: m1.K_2 = tormevan.rider.ui.B_2.a(o0.o_2.c, T0.a_2.m, composerImpl)
                composerImpl.a0(-1323940314)
                val compoundKey = composerImpl.P
                val localMap: s0_2 = composerImpl.p()
                val nodeFactory: o1.j_2 = o1.k_2.b
                val skippableContent: P0.b_2 = androidx.compose.ui.layout.a_2.i(paddedModifier)
                if (composerImpl.a !is H0.d_2) {
                    T7.S_2.L()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g9.a_2.s(composerImpl, measurePolicy, o1.k_2.e)
                g9.a_2.s(composerImpl, localMap, o1.k_2.d)
                val setKeyHash: o1.i_2 = o1.k_2.f
                if (composerImpl.O || !E0_2.s(composerImpl.P(), compoundKey)) {
                    H0.n_2.y(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                H0.n_2.z(0, skippableContent, K0_2(composerImpl), composerImpl, 2058660585)
                val columnScope = tormevan.rider.ui.D_2.a
                val textStyle: v1.E_2 = (composerImpl.m(H4_2.b) as G4_2).d
                E4_2.b(
                    titleText,
                    androidx.compose.foundation.layout.a_2.y(modifierCompanion, 0.0f, 0.0f, 0.0f, 8f, 7),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    48,
                    0,
                    65532,
                )
                // Both slots receive the D_2.a scope and the changed value 6. They are emitted
                // after the title and before the field, in this order.
                contentSlot.invoke(columnScope, composerImpl, 6)
                actionSlot.invoke(columnScope, composerImpl, 6)
                val fieldModifier = androidx.compose.foundation.layout.a_2.w(modifierCompanion, 0.0f, 16f, 1)
                val onValueChange = T_2(selectedValue, addonsCallback, 1)
                C5_2.e(valueText, enabled, onValueChange, fieldModifier, false, false, composerImpl, 3072, 48)
                H0.n_2.D(composerImpl, false, true, false, false)
                return unit
            }
            1 -> {
                val paddingValues = p1 as m0_2
                val composer = p2 as H0.m_2
                val changed = (p3 as Number).toInt()
                // When changed has no 0xe bits, the padding's change state is folded in: 4 if
                // g(paddingValues) is true, otherwise 2. Example: changed = 18 stays 18, and 18
                // and 0x5b is 18, so the body is skipped when G() is true. With changed = 0 and g
                // true the value becomes 4, and 4 and 0x5b is 0, so the body renders.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as H0.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, paddingValues)
                val titleText = title as String
                val contentSlot = content as Nd.f_2<Any?, Any?, Any?, Any?>
                val actionSlot = onAction as Nd.f_2<Any?, Any?, Any?, Any?>
                val valueText = value as String
                val selectedValue = selected as X0.f_2
                val addonsCallback = addons as Nd.a_2<Any?>
                // A new mode-0 instance with the same seven values is wrapped by g7_2.n under a
                // fixed key. It is passed to T7.S_2.j together with the padded modifier, so mode 0
                // supplies the content of this call.
                T7.S_2.j(
                    paddedModifier,
                    g7_2.n(
                        composer,
                        178055957,
                        AddonsSheetContent(titleText, contentSlot, actionSlot, valueText, enabled, selectedValue, addonsCallback, 0),
                    ),
                    composer,
                    48,
                    0,
                )
                return unit
            }
            else -> {
                // Here p1 is rowsEnabled and goes to the header and to every row. The enabled
                // field instead decides how selection is computed and is also passed to each
                // toggle.
                val rowsEnabled = p1 as Boolean
                val composer = p2 as H0.m_2
                val changed = (p3 as Number).toInt()
                // This is the same fold as in mode 1, but it uses h() for the Boolean. dirty
                // drives both the skip test and the flag bits passed to the header and the rows.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as H0.r_2).h(rowsEnabled)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as H0.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val provider = title as Dg.a_2
                val vehicle = value as Vehicle
                val vehicleName = vehicle.name
                val vehicleViewModel = onAction as W1_2
                // A null vehicle name is shown as an empty string. The flags keep dirty's 0xe bits
                // shifted left by 9: dirty = 4 gives 8 or 2048, which is 2056.
                k4_2.b(
                    provider,
                    vehicleName ?: "",
                    B1_2(vehicleViewModel, vehicle, 2),
                    rowsEnabled,
                    composer,
                    8 or ((dirty shl 9) and 0x1c00),
                    0,
                )
                val addonList = content as List<*>
                val selectedPairs = selected as Set<*>
                val selectedIds = addons as List<*>
                // Rows follow the order of the list, and an empty list leaves only the header.
                // Each element must be an Addon, and each addon emits one S6.M_2.e call followed
                // by its row.
                for (item in addonList) {
                    val addon = item as Addon
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    val inset = 24f
                    S6.M_2.e(
                        androidx.compose.foundation.layout.a_2.y(rowModifier, inset, 0.0f, inset, 0.0f, 10),
                        Yg.b_2.h,
                        0.0f,
                        0.0f,
                        composer,
                        6,
                        12,
                    )
                    val composerImpl = composer as H0.r_2
                    composerImpl.a0(-1302274380)
                    val enabled = this.enabled
                    val inputsChanged = composerImpl.h(enabled) or composerImpl.g(selectedPairs) or
                        composerImpl.g(addon) or composerImpl.g(selectedIds)
                    var remembered = composerImpl.P()
                    // The selection flag is recomputed only when one of its inputs changed.
                    if (inputsChanged || remembered === H0.l_2.a) {
                        val contains: Boolean
                        // When enabled is true, addon.id is looked up in selectedIds. Otherwise
                        // the ids are the first elements of selectedPairs, each cast to Int.
                        // Example: pairs (3, x) and (5, y) give [3, 5], so addon 5 is selected and
                        // addon 4 is not.
                        if (enabled) {
                            contains = selectedIds.contains(addon.id)
                        } else {
                            val ids = ArrayList<Any?>(Bd.p_2.J(selectedPairs, 10))
                            for (entry in selectedPairs) {
                                val pair = entry as Ad.h_2<*, *>
                                ids.add((pair.first as Number).toInt())
                            }
                            contains = ids.contains(addon.id)
                        }
                        remembered = contains
                        composerImpl.l0(remembered)
                    }
                    val isSelected = remembered as Boolean
                    composerImpl.t(false)
                    val addonName = addon.name
                    // The toggle is built again on every pass from the current selection, the
                    // vehicle and the enabled field.
                    val onToggle = Q0_2(vehicleViewModel, addon, isSelected, vehicle, enabled)
                    a5_2.a(
                        provider,
                        addonName,
                        addon.description,
                        isSelected,
                        onToggle,
                        rowsEnabled,
                        composerImpl,
                        8 or ((dirty shl 15) and 0x70000),
                        0,
                    )
                }
                return unit
            }
        }
    }
}
