/*
 * Replays one of several composable calls when Compose invokes the block with a Composer. Each
 * public constructor fixes a variant number and decides which of the nine generic fields holds
 * which argument. invoke then casts those fields back according to the same variant and forwards
 * them with the stored flags. Which field a value lands in depends on the constructor, not on the
 * field's name, so a constructor and its branch in invoke must be changed together.
 */
package app.flow6

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.AppTopBar
import app.payment.ui.PaymentOption
import app.payment.ui2.ThumbnailCardKt
import app.settings.StringResources
import app.support.screen.AnimatedVisibilityHelper
import app.support2.ScreenHelpers
import k0.R0_2
import kotlin.jvm.internal.Lambda
import app.flow7.k1_2
import app.flow7.o1_2
import app.flow7.z0_2

/**
 * Restartable composable block shared by several call sites; [variant] selects the composable that is called again.
 */
class ComposeContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val primary: Any?,
    @JvmField val subtitle: Any?,
    @JvmField val items: Any?,
    @JvmField val label: Any?,
    @JvmField val callback: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val flags: Int,
    @JvmField val modifierBits: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores variant 4: strings in primary, title in subtitle, text in items, details in label and
     * onClick in callback, which matches the casts in branch 4.
     */
    constructor(strings: StringResources, title: String, text: String, details: String, onClick: Function0<Unit>, enabled: Boolean, flags: Int, modifierBits: Int) :
        this(4, strings, title, text, details, onClick, enabled, flags, modifierBits)

    /**
     * Stores variant 5, with count kept in flags and the changed bits in modifierBits. onSelect
     * goes to subtitle, onClick to items, list to label and onDismiss to callback.
     */
    constructor(strings: StringResources, enabled: Boolean, onClick: Function0<Unit>, list: List<*>, count: Int, onSelect: Function1<*, *>, onDismiss: Function0<Unit>, modifierBits: Int) :
        this(5, strings, onSelect, onClick, list, onDismiss, enabled, count, modifierBits)

    /**
     * Stores variant 6, which has no branch of its own and is replayed by the else branch that
     * calls AppTopBar.topBar.
     */
    constructor(modifier: Modifier, title: String, text: String, onClick: Function0<Unit>, enabled: Boolean, content: Function3<*, *, *, *>, flags: Int, modifierBits: Int) :
        this(6, modifier, title, text, onClick, content, enabled, flags, modifierBits)

    /**
     * Stores variant 1 with modifier in primary and state in items, so the order of the fields
     * here differs from the order of the later call.
     */
    constructor(state: u1.a_2, onClick: Function0<Unit>, modifier: Modifier, enabled: Boolean, interactionSource: n0.m_2, colors: z0_2, flags: Int, modifierBits: Int) :
        this(1, modifier, interactionSource, state, onClick, colors, enabled, flags, modifierBits)

    /**
     * Stores variant 2 with expanded kept in enabled, which is passed as the first argument of the
     * replayed call.
     */
    constructor(scope: k1_2, expanded: Boolean, onDismiss: Function0<Unit>, modifier: Modifier, scrollState: R0_2, content: Function3<*, *, *, *>, flags: Int, modifierBits: Int) :
        this(2, modifier, scrollState, scope, onDismiss, content, expanded, flags, modifierBits)

    /**
     * This is the only constructor that takes the variant from the caller, and the only way to
     * build variants 0 and 3. subtitle is typed String here because both of those branches read it
     * as a String.
     */
    constructor(enabled: Boolean, primary: Any?, items: Any?, label: Any?, subtitle: String, callback: Any?, flags: Int, modifierBits: Int, variant: Int) :
        this(variant, primary, subtitle, items, label, callback, enabled, flags, modifierBits)

    /**
     * Bridge reached through Function2. If the first argument is not a Composer, or the second is
     * not a Number, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Each branch casts only the fields it needs, so a field holding the wrong type for the chosen
     * variant throws ClassCastException here. Most branches pass flags with the lowest bit set
     * (flags 6 goes in as 7, and flags 7 stays 7), followed by modifierBits.
     */
    fun invoke(composer: Composer, i: Int) {
        val v = variant
        val f = flags
        val cb = callback
        val lbl = label
        val it = items
        val sub = subtitle
        val prim = primary
        // Any variant outside 0 to 5, including the 6 set by the topBar constructor, falls to the
        // else branch.
        when (v) {
            0 -> {
                val modifier = prim as Modifier
                val enter = it as EnterTransition
                val exit = lbl as ExitTransition
                val text = sub as String
                val content = cb as Function3<*, *, *, *>
                val q1 = H0.s_2.q(f or 1)
                val p = modifierBits
                AnimatedVisibilityHelper.animatedVisibility(enabled, modifier, enter, exit, text, content, composer, q1, p)
            }
            1 -> {
                val state = it as u1.a_2
                val onClick = lbl as Function0<Unit>
                val modifier = prim as Modifier
                val interactionSource = sub as n0.m_2
                val colors = cb as z0_2
                val q1 = H0.s_2.q(f or 1)
                val p = modifierBits
                z0.j0_2.c(state, onClick, modifier, enabled, interactionSource, colors, composer, q1, p)
            }
            2 -> {
                val scope = it as k1_2
                val onDismiss = lbl as Function0<Unit>
                val modifier = prim as Modifier
                val scrollState = sub as R0_2
                val content = cb as Function3<*, *, *, *>
                // scope is read as k1_2 and then cast again to o1_2 for the call, so the stored
                // object must have both types or the second cast throws.
                val q1 = H0.s_2.q(f or 1)
                (scope as o1_2).a(enabled, onDismiss, modifier, scrollState, content, composer, q1, modifierBits)
            }
            3 -> {
                val option = prim as PaymentOption
                val state = it as H0.h0_2
                val onClick = lbl as Function0<Unit>
                val title = sub as String
                // In this branch, callback carries a String rather than a function.
                val text = cb as String
                val q1 = H0.s_2.q(f or 1)
                val p = modifierBits
                ThumbnailCardKt.thumbnailCard(enabled, option, state, onClick, title, text, composer, q1, p)
            }
            4 -> {
                val strings = prim as StringResources
                val title = sub as String
                val text = it as String
                val details = lbl as String
                val onClick = cb as Function0<Unit>
                val q1 = H0.s_2.q(f or 1)
                val p = modifierBits
                ScreenHelpers.headerSection(strings, title, text, details, onClick, enabled, composer, q1, p)
            }
            5 -> {
                val strings = prim as StringResources
                val onClick = it as Function0<Unit>
                val list = lbl as List<*>
                val onSelect = sub as Function1<*, *>
                val onDismiss = cb as Function0<Unit>
                // Here the changed flags are carried in modifierBits and flags is a plain argument.
                val q1 = H0.s_2.q(modifierBits or 1)
                ScreenHelpers.optionsList(strings, enabled, onClick, list, f, onSelect, onDismiss, composer, q1)
            }
            else -> {
                val modifier = prim as Modifier
                val title = sub as String
                val text = it as String
                val onClick = lbl as Function0<Unit>
                val content = cb as Function3<*, *, *, *>
                val q1 = H0.s_2.q(f or 1)
                val p = modifierBits
                AppTopBar.topBar(modifier, title, text, onClick, enabled, content, composer, q1, p)
            }
        }
    }
}
