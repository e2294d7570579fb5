/*
 * Two-argument lambda that re-invokes one of three content functions with captured arguments: kind
 * 0 calls W_2.a with a Q_2 controller, kind 1 calls W5_2.c with a change callback, and kind 2
 * calls D_2.m with text and a click callback. Each public constructor fixes its kind and maps its
 * arguments onto first and second. The incoming changed value is ignored in favour of the stored
 * flags.
 */
package app.ui4

import R6.W5_2

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val visible: Boolean,
    @JvmField val changedFlags: Int,
    @JvmField val nextChangedFlags: Int,
    @JvmField val enabled: Boolean,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * Kind 2: text becomes first and onClick second, while changed and defaults become
     * changedFlags and nextChangedFlags.
     */
    constructor(
        changed: Int,
        defaults: Int,
        text: String,
        onClick: () -> Unit,
        visible: Boolean,
        enabled: Boolean,
    ) : this(2, text, onClick, visible, changed, defaults, enabled)

    /**
     * Kind 0 keeps the controller in first and the modifier in second.
     */
    constructor(
        controller: Q_2,
        visible: Boolean,
        modifier: T0.o_2,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) : this(0, controller, modifier, visible, changed, defaults, enabled)

    /**
     * Kind 1 keeps the change callback in first and the modifier in second.
     */
    constructor(
        visible: Boolean,
        onChange: (Any?) -> Unit,
        modifier: T0.o_2,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) : this(1, onChange, modifier, visible, changed, defaults, enabled)

    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any {
        // Both branches make the same call, so kind matters only inside the typed invoke.
        when (kind) {
            0, 1 -> {
                invoke(composer as H0.m_2?, (changed as Number).toInt())
            }

            else -> {
                invoke(composer as H0.m_2?, (changed as Number).toInt())
            }
        }

        return Unit
    }

    operator fun invoke(
        composer: H0.m_2?,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // changedFlags or 1 sets bit 0 before H0.s_2.q, so 4 becomes 5, while
                // nextChangedFlags passes through unchanged.
                W_2.a(
                    first as Q_2,
                    visible,
                    second as T0.o_2,
                    enabled,
                    composer,
                    H0.s_2.q(changedFlags or 1),
                    nextChangedFlags,
                )
            }

            1 -> {
                W5_2.c(
                    visible,
                    first as (Any?) -> Unit,
                    second as T0.o_2,
                    enabled,
                    composer,
                    H0.s_2.q(changedFlags or 1),
                    nextChangedFlags,
                )
            }

            else -> {
                kotlin.jvm.internal.D_2.m(
                    first as String,
                    second as () -> Unit,
                    visible,
                    enabled,
                    composer,
                    H0.s_2.q(changedFlags or 1),
                    nextChangedFlags,
                )
            }
        }
    }
}
