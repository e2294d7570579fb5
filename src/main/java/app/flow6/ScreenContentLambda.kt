/*
 * Routes each invocation to one of four composables chosen by `kind`, forwarding the captured
 * arguments together with an adjusted `changed` value. The public constructors fill the shared
 * argument slots in different orders, and each branch reads them back in the order its constructor
 * wrote them.
 */
package app.flow6

import R6.g7_2
import R6.w4_2

import app.support.screen.u0_2

import kotlin.jvm.internal.Lambda

import app.rental.A0_2

import app.flow7.J0_2
import app.flow7.t3_2

/**
 * The private constructor takes `kind` first. The last two ints are normally the changed and
 * defaults masks; in `kind` 2 they hold `value` and `changed` instead.
 */
class ScreenContentLambda private constructor(
    // Selects which of the merged lambda bodies runs
    @JvmField val kind: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Function1<*, *>?,
    @JvmField val arg6: Int,
    @JvmField val arg7: Int
) : Lambda<Unit>(2), Function2<H0.m_2, Int, Unit> {

    /**
     * `value` goes into `arg6` and `changed` into `arg7`, which `kind` 2 reads back accordingly.
     */
    constructor(localizer: Dg.a_2?, state: A0_2?, onClose: Nd.a_2<*>?, onAction: Nd.a_2<*>?, onChange: Function1<*, *>?, value: Int, onSelect: Function1<*, *>?, changed: Int) :
        this(2, localizer, state, onSelect, onClose, onAction, onChange, value, changed)

    constructor(modifier: T0.o_2?, onChange: Function1<*, *>?, value: Any?, onSelect: Function1<*, *>?, items: List<*>?, style: v1.E_2?, changed: Int, defaults: Int) :
        this(3, value, modifier, onSelect, items, style, onChange, changed, defaults)

    constructor(transition: u0_2?, modifier: T0.o_2?, transitionSpec: Function1<*, *>?, alignment: T0.d_2?, contentKey: Function1<*, *>?, content: Nd.g_2<*, *, *, *, *>?, changed: Int, defaults: Int) :
        this(0, transition, modifier, contentKey, alignment, content, transitionSpec, changed, defaults)

    constructor(state: J0_2?, modifier: T0.o_2?, keys: Set<*>?, onChange: Function1<*, *>?, first: Nd.f_2<*, *, *, *>?, second: Nd.f_2<*, *, *, *>?, changed: Int, defaults: Int) :
        this(1, state, modifier, keys, first, second, onChange, changed, defaults)

    override fun invoke(composer: H0.m_2, changed: Int) {
        when (kind) {
            0 -> {
                val transition = arg0 as u0_2?
                val modifier = arg1 as T0.o_2?
                val alignment = arg3 as T0.d_2?
                val contentKey = arg2 as Function1<*, *>?
                val content = arg4 as Nd.g_2<*, *, *, *, *>?
                val updatedChanged = H0.s_2.q(arg6 or 1)
                // Passes `arg6` with its lowest bit set; for example 6 becomes 7. The result goes
                // through `H0.s_2.q`, and `arg7` is forwarded unchanged.
                g7_2.a(transition, modifier, arg5, alignment, contentKey, content, composer, updatedChanged, arg7)
            }
            1 -> {
                val state = arg0 as J0_2?
                val modifier = arg1 as T0.o_2?
                val keys = arg2 as Set<*>?
                val first = arg3 as Nd.f_2<*, *, *, *>?
                val second = arg4 as Nd.f_2<*, *, *, *>?
                val updatedChanged = H0.s_2.q(arg6 or 1)
                t3_2.a(state, modifier, keys, arg5, first, second, composer, updatedChanged, arg7)
            }
            2 -> {
                val localizer = arg0 as Dg.a_2?
                val state = arg1 as A0_2?
                val onClose = arg3 as Nd.a_2<*>?
                val onAction = arg4 as Nd.a_2<*>?
                val onSelect = arg2 as Function1<*, *>?
                val updatedChanged = H0.s_2.q(arg7 or 1)
                // Unlike the other branches, `arg7` carries `changed` here, while `arg6` is passed
                // on as the plain `value`.
                Yd.E_2.g0(localizer, state, onClose, onAction, arg5, arg6, onSelect, composer, updatedChanged)
            }
            else -> {
                val modifier = arg1 as T0.o_2?
                val onSelect = arg2 as Function1<*, *>?
                val items = arg3 as List<*>?
                val style = arg4 as v1.E_2?
                val updatedChanged = H0.s_2.q(arg6 or 1)
                // The value stored in `arg0` is passed as the third argument, after `modifier` and
                // `onChange`.
                w4_2.w(modifier, arg5, arg0, onSelect, items, style, composer, updatedChanged, arg7)
            }
        }
    }
}
