/*
 * Forwards a stored flag, content value and two int masks to one of four composable calls picked
 * by switchId, and ignores the changed argument it is invoked with.
 */
package app.ui3

import Ab.r_2
import F.s_2
import H0.m_2
import R6.w4_2
import T0.o_2
import app.ui4.C0
import kotlin.jvm.internal.Lambda

// Several composable restart lambdas sharing one class; switchId selects the call
@Suppress("UNCHECKED_CAST")
class ComposableRenderer(
    val setDirty: Boolean,
    val content: Any?,
    val changedBits: Int,
    val defaultBits: Int,
    val switchId: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Puts the modifier into content and fixes switchId at 3, so the else branch casts it back to
     * o_2.
     */
    constructor(modifier: o_2, setDirty: Boolean, changedBits: Int, defaultBits: Int) :
        this(setDirty, modifier, changedBits, defaultBits, 3)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        invoke(obj as m_2, (obj2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: m_2, changed: Int) {
        when (switchId) {
            0 -> s_2.a(setDirty, content as () -> Any?, composer, changedBits or 1, defaultBits)
            1 -> Sa.e_2.a(setDirty, content as (Any?, Any?) -> Any?, composer, H0.s_2.q(changedBits or 1), defaultBits)
            // Unlike the other branches, changedBits passes through unchanged and bit 0 is set on
            // defaultBits instead, e.g. 4 becomes 5.
            2 -> r_2.f(setDirty, content as C0, changedBits, composer, H0.s_2.q(defaultBits or 1))
            else -> w4_2.v(content as o_2, setDirty, composer, H0.s_2.q(changedBits or 1), defaultBits)
        }
    }
}
