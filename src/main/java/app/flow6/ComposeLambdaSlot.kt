/*
 * Holds the arguments of one composable call so that invoking it repeats that call with a
 * Composer. The five constructors fill the same five object slots f1–f5 and two Int masks, each in
 * its own order. The operator invoke then casts each slot back to the parameter type that
 * slotKind's branch expects, so a constructor's field order must match the branch its kind
 * reaches. The Function2 invoke only unboxes its Composer and Int arguments before delegating.
 */
package app.flow6

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.dispatch.SelectionState
import app.flows.FleetFlow
import app.locationpermission.LocationPermissionScreen
import app.navigation.routes.SettingsViewModel
import app.permission.PermissionPromptContent
import app.permission.PermissionPromptState
import app.ride.RideViewModel
import app.ridesummary.RideSummaryScreen
import app.routemap.RouteMapState
import app.routestyle.RouteStyle
import app.screens.PaymentMethodRow
import app.screens.RideRouteEffect
import app.screens.ZoneSpotsList
import app.support.screen.RequestMode
import java.io.File
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs

/**
 * Restart lambda that calls one composable again with the arguments it captured.
 * [slotKind] selects the composable; [changedFlags] and [extraFlags] carry the
 * changed and default masks (slots 8 and 9 pass [changedFlags] as an ordinary argument).
 */
class ComposeLambdaSlot : Function2<Any?, Any?, Unit> {
    @JvmField
    val slotKind: Int
    @JvmField
    val changedFlags: Int
    @JvmField
    val f1: Any?
    @JvmField
    val f4: Any?
    @JvmField
    val f2: Any?
    @JvmField
    val f3: Any?
    @JvmField
    val f5: Any?
    @JvmField
    val extraFlags: Int

    /**
     * Fixes slotKind to 9. The plain argument goes to changedFlags and the changed mask to
     * extraFlags, because branch 9 passes changedFlags unchanged as its first argument and puts
     * extraFlags through updateChangedFlags.
     */
    constructor(
        argument: Int,
        onFirst: Function0<*>?,
        firstText: String?,
        secondText: String?,
        onSecond: Function0<*>?,
        file: File?,
        changed: Int,
    ) {
        slotKind = 9
        changedFlags = argument
        f1 = onFirst
        f4 = firstText
        f2 = secondText
        f3 = onSecond
        f5 = file
        extraFlags = changed
    }

    /**
     * Fixes slotKind to 3. The factory goes in f5, because branch 3 passes f5 first to
     * AndroidViewBinding, then f2 as the Modifier and f1, f3 and f4 as the three callbacks.
     */
    constructor(
        factory: Function3<*, *, *, *>?,
        modifier: Modifier?,
        onReset: Function1<*, *>?,
        onRelease: Function1<*, *>?,
        update: Function1<*, *>?,
        changed: Int,
        defaults: Int,
    ) {
        slotKind = 3
        f5 = factory
        f2 = modifier
        f1 = onReset
        f3 = onRelease
        f4 = update
        changedFlags = changed
        extraFlags = defaults
    }

    /**
     * Fixes slotKind to 2. Branch 2 reads the slots in the order f1, f3, f4, f2, f5, which matches
     * the order of these parameters.
     */
    constructor(
        state: app.support.screen.X_2?,
        holder: H0.h0_2?,
        extra: k0.R0_2?,
        modifier: Modifier?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) {
        slotKind = 2
        f1 = state
        f3 = holder
        f4 = extra
        f2 = modifier
        f5 = content
        changedFlags = changed
        extraFlags = defaults
    }

    /**
     * Puts the Modifier in f2 and the other four values in f1, f3, f4 and f5. This layout fits the
     * branches that take a Modifier from f2, namely 0, 1, 4, 5 and 6.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        slotKind = kind
        f1 = first
        f3 = second
        f4 = third
        f5 = fourth
        f2 = modifier
        changedFlags = changed
        extraFlags = defaults
    }

    /**
     * Stores the values in plain positional order f1–f5. This fits branches 7, 8 and the default,
     * which read f1 through f5 in order and have no Modifier in f2.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        slotKind = kind
        f1 = first
        f2 = second
        f3 = third
        f4 = fourth
        f5 = fifth
        changedFlags = changed
        extraFlags = defaults
    }

    /**
     * Casting through Number lets a boxed Int arrive as any numeric type.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        invoke(p0 as androidx.compose.runtime.Composer, (p1 as Number).toInt())
    }

    /**
     * Each branch builds its masks from the stored fields, not from the changed argument. For most
     * kinds, changedFlags has its lowest bit set before it goes through updateChangedFlags, while
     * extraFlags passes through unchanged.
     */
    operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (slotKind) {
            0 -> Crossfade(f1, f2 as Modifier, f3 as FiniteAnimationSpec<Float>, f4 as String, f5 as Function3<Any?, Any?, Any?, Any?>, composer, updateChangedFlags(changedFlags or 1), extraFlags)
            1 -> (f1 as Transition<Any?>).Crossfade(f2 as Modifier, f3 as FiniteAnimationSpec<Float>, f4 as Function1<Any?, Any?>, f5 as Function3<Any?, Any?, Any?, Any?>, composer, updateChangedFlags(changedFlags or 1), extraFlags)
            2 -> app.flow7.N1_2.a(f1 as app.support.screen.X_2, f3 as H0.h0_2, f4 as k0.R0_2, f2 as Modifier, f5 as Function3<Any?, Any?, Any?, Any?>, composer, updateChangedFlags(changedFlags or 1), extraFlags)
            3 -> AndroidViewBinding(f5 as Function3<Any?, Any?, Any?, Any?>, f2 as Modifier, f1 as Function1<Any?, Any?>, f3 as Function1<Any?, Any?>, f4 as Function1<Any?, Any?>, composer, updateChangedFlags(changedFlags or 1), extraFlags)
            4 -> AndroidView(f1 as Function1<Any?, Any?>, f2 as Modifier, f3 as Function1<Any?, Any?>, f4 as Function1<Any?, Any?>, f5 as Function1<Any?, Any?>, composer, updateChangedFlags(changedFlags or 1), extraFlags)
            5 -> LocationPermissionScreen(f1 as PermissionPromptState, f3 as PermissionPromptContent, f4 as Function0<Unit>, f5 as Function0<Unit>, f2 as Modifier, composer, updateChangedFlags(changedFlags or 1), extraFlags)
            6 -> PaymentMethodRow(f1 as FleetFlow, f3 as FleetFlow, f4 as FleetFlow, f5 as FleetFlow, f2 as Modifier, composer, updateChangedFlags(changedFlags or 1), extraFlags)
            7 -> RideSummaryScreen(f1 as P3.r_2, f2 as P3.n_2, f3 as Function1<Any?, Unit>, f4 as SettingsViewModel, f5 as RideViewModel, composer, updateChangedFlags(changedFlags or 1), extraFlags)
            // For slots 8 and 9 the roles are swapped: changedFlags is an ordinary argument and
            // extraFlags gets the lowest bit. For example, changedFlags 5 and extraFlags 6 pass 5
            // as is and pass updateChangedFlags(7).
            8 -> RideRouteEffect(f1 as RouteMapState, f2 as Function0<Unit>, f3 as RouteStyle, f4 as List<*>, f5 as Boolean?, changedFlags, composer, updateChangedFlags(extraFlags or 1))
            9 -> kotlin.jvm.internal.D_2.j(changedFlags, f1 as Function0<Unit>, f4 as String?, f2 as String?, f3 as Function0<Unit>, f5 as File?, composer, updateChangedFlags(extraFlags or 1))
            else -> ZoneSpotsList(f1 as ZoneInfoArgs, f2 as Function0<Unit>, f3 as SelectionState, f4 as List<*>, f5 as RequestMode, composer, updateChangedFlags(changedFlags or 1), extraFlags)
        }
    }
}
