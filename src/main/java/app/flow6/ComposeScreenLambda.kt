/*
 * Replays one of eight composable calls, built from up to six captured values plus flags, when
 * Compose invokes the block. The constructors choose the variant and place the arguments into
 * first through sixth. invoke casts those slots back according to the variant and forwards them.
 * The slot order does not follow the parameter order of the replayed call, so fourth is often
 * passed after fifth or second.
 */
package app.flow6

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.typecast.SubscriptionScreens
import app.settings.StringResources
import app.support.screen.AnimatedVisibilityHelper
import app.support2.AppHelpers
import app.support2.PanelHelpers
import kotlin.jvm.internal.Lambda
import tormevan.rider.data.subscription.SubscriptionsResponse
import app.flow7.j2_2

/**
 * Restartable composable block shared by several call sites; [variant] selects the composable that is called again.
 */
class ComposeScreenLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores variant 6 in the same order in which selectorSection takes its arguments.
     */
    constructor(strings: StringResources, range: be.i_2, onClick: Function0<Unit>, onSelect: Function1<*, *>, onDismiss: Function0<Unit>, text: String, flags: Int) :
        this(6, strings, range, onClick, onSelect, onDismiss, text, flags)

    /**
     * Places the Function1 callback in fourth and action in sixth, while the caller's fifth stays
     * in fifth.
     */
    constructor(first: Any?, second: Any?, third: Any?, fifth: Any?, onChange: Function1<*, *>, action: Ad.b_2, flags: Int, variant: Int) :
        this(variant, first, second, third, onChange, fifth, action, flags)

    /**
     * The second parameter goes to fourth, so positional callers must pass fourth before second.
     */
    constructor(first: Any?, fourth: Any?, second: Any?, third: Any?, fifth: Any?, sixth: Any?, flags: Int, variant: Int) :
        this(variant, first, second, third, fourth, fifth, sixth, flags)

    /**
     * Stores variant 7 with onSelect in fourth, onConfirm in fifth and onDismiss in sixth. The
     * else branch reads them back in the order onConfirm, onDismiss, onSelect.
     */
    constructor(scope: ColumnScope, strings: StringResources, response: SubscriptionsResponse, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, onSelect: Function1<*, *>, flags: Int) :
        this(7, scope, strings, response, onSelect, onConfirm, onDismiss, flags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, i: Int) {
        // Computed once and used by every branch except 1, from flags with the lowest bit set.
        val q = H0.s_2.q(flags or 1)
        when (variant) {
            0 -> AnimatedVisibilityHelper.transitionAnimatedVisibility(first as Transition<*>, fourth as Function1<*, *>, second as Modifier, third as EnterTransition, fifth as ExitTransition, sixth as Function3<*, *, *, *>, composer, q)
            1 -> {
                val b = first as P0.b_2
                // Unlike q, this sets the lowest bit on the result rather than on flags. With
                // flags 4, the other branches pass H0.s_2.q(5), while this one passes H0.s_2.q(4)
                // or 1.
                val i1 = H0.s_2.q(flags) or 1
                val p1 = second
                val q1 = third
                b.f(fourth, p1, q1, fifth, sixth, composer, i1)
            }
            2 -> PanelHelpers.panel(first as ColumnScope, second as P3.n_2, third as j2_2, fifth as Q0.f_2, fourth as Function1<*, *>, sixth as Function1<*, *>, composer, q)
            // third is cast to a nullable Int, so a null stored there passes the cast.
            3 -> kotlin.jvm.internal.D_2.F(first as StringResources, second as List<*>, third as Int?, fifth as Function0<Unit>, fourth as Function1<*, *>, sixth as Function0<Unit>, composer, q)
            4 -> SubscriptionScreens.itemsSection(first as o0.y_2, second as StringResources, third as List<*>, fifth as dh.b_2, fourth as Function1<*, *>, sixth as Function1<*, *>, composer, q)
            5 -> AppHelpers.detailsRow(first as ColumnScope, fourth as String, second as String, third as String, fifth as Function0<Unit>, sixth as String, composer, q)
            6 -> AppHelpers.selectorSection(first as StringResources, second as be.i_2, third as Function0<Unit>, fourth as Function1<*, *>, fifth as Function0<Unit>, sixth as String, composer, q)
            else -> SubscriptionScreens.subscriptionSection(first as ColumnScope, second as StringResources, third as SubscriptionsResponse, fifth as Function0<Unit>, sixth as Function0<Unit>, fourth as Function1<*, *>, composer, q)
        }
    }
}
