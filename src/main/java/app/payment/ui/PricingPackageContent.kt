/*
 * Defers one of two composable calls until it is invoked with a composer: variant 0 calls
 * Hb.f1_2.d with a scope and a label, and variant 1 builds a pricing package card with a click
 * callback. Both variants reuse data and callback as untyped slots, and both pass flags with the
 * lowest bit set, ignoring invoke's changed argument.
 */
package app.payment.ui

import app.navigation.typecast.Cast
import kotlin.jvm.internal.Lambda
import tormevan.rider.data.vehicle.PricingPackage

/**
 * Composable content for a labelled column item or a pricing package card, chosen by [variant].
 */
class PricingPackageContent private constructor(
    val variant: Int,
    val data: Any?,
    val selected: Boolean,
    val compact: Boolean,
    val flags: Int,
    val callback: Any?
) : Lambda<Unit>(2), (H0.m_2?, Int) -> Unit {

    constructor(scope: o0.y_2?, label: String?, selected: Boolean, compact: Boolean, flags: Int) :
        this(0, scope, selected, compact, flags, label)

    constructor(pricingPackage: PricingPackage?, selected: Boolean, onClick: Function0<*>?, compact: Boolean, flags: Int) :
        this(1, pricingPackage, selected, compact, flags, onClick)

    override fun invoke(composer: H0.m_2?, changed: Int) {
        when (variant) {
            0 -> Hb.f1_2.d(data as o0.y_2?, callback as String?, selected, compact, composer, H0.s_2.q(flags or 1))
            else -> Cast.pricingPackageCard(data as PricingPackage?, selected, callback as Function0<*>?, compact, composer, H0.s_2.q(flags or 1))
        }
    }
}
