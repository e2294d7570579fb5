/*
 * Turns a two-argument call (composer, flags) into a call to one of five composables, chosen by
 * mode: C7.l_2.l for 0, Yd.E_2.e for 1, a5_2.f for 2, S4_2.k for 3 and Yd.E_2.v0 for any other
 * mode. Fields are stored untyped and cast again for each mode, so each constructor decides which
 * field carries which argument.
 */
package app.rider.ui2

import R6.S4_2
import R6.a5_2

import tormevan.rider.data.vehicle.VehicleIssuesResponse

/**
 * Restartable composable body shared by several call sites; [mode] selects the composable that is called.
 */
class VehicleSheetRenderer private constructor(
    val mode: Int,
    val provider: Any?,
    val label: String,
    val action: Any?,
    val extra: Any?,
    val enabled: Boolean,
    val flags: Any?,
    val callback: Ad.b_2<*>?,
    val quarter: Int,
) : kotlin.jvm.internal.l_2<Any?>(2),
    Nd.e_2<Any?, Any?, Any?> {

    /**
     * In mode 1, action is a one-argument function and callback a no-argument function.
     */
    constructor(
        provider: Dg.a_2,
        label: String,
        action: Nd.c_2<Any?, Any?>,
        extra: Nd.a_2<Any?>,
        enabled: Boolean,
        flags: Nd.a_2<Any?>,
        callback: Nd.a_2<Any?>,
        quarter: Int,
    ) : this(1, provider, label, action, extra, enabled, flags, callback, quarter)

    /**
     * The caller supplies mode. The typed invoke casts action to hf.m_2 in mode 2 and to Zf.i_2 in
     * any mode outside 0 to 3, so an action of the wrong type throws ClassCastException when
     * rendering.
     */
    constructor(
        provider: Dg.a_2,
        label: String,
        action: Any?,
        enabled: Boolean,
        extra: Nd.a_2<Any?>,
        flags: Nd.a_2<Any?>,
        callback: Nd.a_2<Any?>,
        quarter: Int,
        mode: Int,
    ) : this(mode, provider, label, action, extra, enabled, flags, callback, quarter)

    /**
     * Mode 3 reuses fields for other data: extra holds the VehicleIssuesResponse, flags holds an
     * Int that may be null, action holds the item list and callback holds a one-argument function.
     */
    constructor(
        provider: Dg.a_2,
        extra: VehicleIssuesResponse,
        flags: Int?,
        label: String,
        action: List<*>,
        enabled: Boolean,
        callback: Nd.c_2<Any?, Any?>,
        quarter: Int,
    ) : this(3, provider, label, action, extra, enabled, flags, callback, quarter)

    /**
     * Mode 0 stores the String argument in provider and puts the two slot functions in action and
     * callback.
     */
    constructor(
        enabled: Boolean,
        label: String,
        provider: String,
        extra: Nd.a_2<Any?>,
        flags: Nd.a_2<Any?>,
        action: Nd.f_2<Any?, Any?, Any?, Any?>,
        callback: Nd.f_2<Any?, Any?, Any?, Any?>,
        quarter: Int,
    ) : this(0, provider, label, action, extra, enabled, flags, callback, quarter)

    /**
     * h must be a Number. Every branch does the same thing: it unboxes h to Int and passes it with
     * the composer to the typed invoke.
     */
    override fun invoke(
        param: Any?,
        h: Any?,
    ): Any? {
        val unit = Ad.x_2.a
        when (mode) {
            0 -> {
                invoke(param as H0.m_2, (h as Number).toInt())
                return unit
            }
            1 -> {
                invoke(param as H0.m_2, (h as Number).toInt())
                return unit
            }
            2 -> {
                invoke(param as H0.m_2, (h as Number).toInt())
                return unit
            }
            3 -> {
                invoke(param as H0.m_2, (h as Number).toInt())
                return unit
            }
            else -> {
                invoke(param as H0.m_2, (h as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(
        param: H0.m_2,
        h: Int,
    ) {
        when (mode) {
            0 -> {
                val providerText = provider as String
                val extraCallback = extra as Nd.a_2<Any?>
                val flagsCallback = flags as Nd.a_2<Any?>
                val actionSlot = action as Nd.f_2<Any?, Any?, Any?, Any?>
                val callbackSlot = callback as Nd.f_2<Any?, Any?, Any?, Any?>
                // Each branch passes quarter with its lowest bit set through H0.s_2.q. For
                // example, quarter 6 becomes 7, and 7 stays 7.
                val updatedFlags = H0.s_2.q(quarter or 1)
                // The arguments follow C7.l_2.l's parameter order, not the field order: enabled
                // comes first and the composer second to last.
                C7.l_2.l(enabled, label, providerText, extraCallback, flagsCallback, actionSlot, callbackSlot, param, updatedFlags)
            }
            1 -> {
                val source = provider as Dg.a_2
                val onAction = action as Nd.c_2<Any?, Any?>
                val extraCallback = extra as Nd.a_2<Any?>
                val flagsCallback = flags as Nd.a_2<Any?>
                val callbackFn = callback as Nd.a_2<Any?>
                val updatedFlags = H0.s_2.q(quarter or 1)
                Yd.E_2.e(source, label, onAction, extraCallback, enabled, flagsCallback, callbackFn, param, updatedFlags)
            }
            2 -> {
                val source = provider as Dg.a_2
                val actionValue = action as hf.m_2
                val extraCallback = extra as Nd.a_2<Any?>
                val flagsCallback = flags as Nd.a_2<Any?>
                val callbackFn = callback as Nd.a_2<Any?>
                val updatedFlags = H0.s_2.q(quarter or 1)
                a5_2.f(source, label, actionValue, enabled, extraCallback, flagsCallback, callbackFn, param, updatedFlags)
            }
            3 -> {
                val source = provider as Dg.a_2
                val response = extra as VehicleIssuesResponse
                // A null flags value is passed on as null, since only the cast to Int? is needed.
                val flagsValue = flags as Int?
                val items = action as List<*>
                val onCallback = callback as Nd.c_2<Any?, Any?>
                val updatedFlags = H0.s_2.q(quarter or 1)
                // label comes after flagsValue, and items after label, to match S4_2.k's parameter
                // order.
                S4_2.k(source, response, flagsValue, label, items, enabled, onCallback, param, updatedFlags)
            }
            else -> {
                val source = provider as Dg.a_2
                val actionValue = action as Zf.i_2
                val extraCallback = extra as Nd.a_2<Any?>
                val flagsCallback = flags as Nd.a_2<Any?>
                val callbackFn = callback as Nd.a_2<Any?>
                val updatedFlags = H0.s_2.q(quarter or 1)
                Yd.E_2.v0(source, label, actionValue, enabled, extraCallback, flagsCallback, callbackFn, param, updatedFlags)
            }
        }
    }
}
