/*
 * Captures the arguments of one of five composables at construction and replays them when invoked
 * with a composer. Each secondary constructor fixes variant to a literal from 0 to 4 and packs its
 * arguments into the shared slots label, owner, onClick and icon, whose types depend on the
 * variant. invoke switches on variant, casts the slots back and forwards them together with the
 * stored flags.
 */
package app.payment.ui

import app.dispatch2.Translator
import kotlin.jvm.internal.Lambda

/**
 * Composable content that forwards its captured arguments to one of several
 * composables, chosen by [variant].
 */
class ComposableContentWrapper private constructor(
    val variant: Int,
    val label: Any?,
    val enabled: Boolean,
    val visible: Boolean,
    val modifierFlags: Int,
    val extraFlags: Int,
    val owner: Any?,
    val onClick: Any?,
    val icon: Any?
) : Lambda<Unit>(2), (H0.m_2?, Int) -> Unit {

    /**
     * Variant 2: the translator goes into owner and text into icon, so invoke reads icon back as
     * the text string.
     */
    constructor(
        translator: Translator?,
        label: String?,
        text: String?,
        enabled: Boolean,
        onClick: Function0<*>?,
        visible: Boolean,
        changed: Int,
        defaults: Int
    ) : this(2, label, enabled, visible, changed, defaults, translator, onClick, text)

    /**
     * Variant 3: state is stored in label, content in owner and trailing in icon, so the same slot
     * names hold different types than in the other constructors.
     */
    constructor(
        onClick: Function0<*>?,
        enabled: Boolean,
        visible: Boolean,
        state: Pg.t1_2?,
        content: Function2<*, *, *>?,
        trailing: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int
    ) : this(3, state, enabled, visible, changed, defaults, content, onClick, trailing)

    constructor(
        modifier: T0.o_2?,
        label: String?,
        enabled: Boolean,
        text: String?,
        visible: Boolean,
        onValueChange: Function1<*, *>?,
        changed: Int,
        defaults: Int
    ) : this(1, label, enabled, visible, changed, defaults, modifier, text, onValueChange)

    constructor(
        label: String?,
        enabled: Boolean,
        visible: Boolean,
        state: Hb.j1_2?,
        onDone: Function0<*>?,
        onClick: Function0<*>?,
        changed: Int,
        defaults: Int
    ) : this(0, label, enabled, visible, changed, defaults, state, onDone, onClick)

    /**
     * Variant 4: onChange lands in label and source in onClick, matching the casts made in the
     * else branch of invoke.
     */
    constructor(
        enabled: Boolean,
        onChange: Function1<*, *>?,
        modifier: T0.o_2?,
        visible: Boolean,
        source: n0.m_2?,
        style: Pg.v0_2?,
        changed: Int,
        defaults: Int
    ) : this(4, onChange, enabled, visible, changed, defaults, modifier, source, style)

    /**
     * The changed argument passed by the caller is ignored. The flags captured at construction are
     * sent instead with the lowest bit set, so 4 becomes 5, while extraFlags are passed unchanged.
     */
    override fun invoke(composer: H0.m_2?, changed: Int) {
        when (variant) {
            0 -> Hb.f1_2.a(
                label as String?, enabled, visible, owner as Hb.j1_2?,
                onClick as Function0<*>?, icon as Function0<*>?,
                composer, H0.s_2.q(modifierFlags or 1), extraFlags
            )

            1 -> R6.D0_2.c(
                owner as T0.o_2?,
                label as String?,
                enabled,
                onClick as String?,
                visible,
                icon as Function1<*, *>?,
                composer,
                H0.s_2.q(modifierFlags or 1),
                extraFlags
            )

            2 -> R6.a5_2.a(
                owner as Translator?,
                label as String?,
                icon as String?,
                enabled,
                onClick as Function0<*>?,
                visible,
                composer,
                H0.s_2.q(modifierFlags or 1),
                extraFlags
            )

            3 -> R6.w4_2.x(
                onClick as Function0<*>?, enabled, visible, label as Pg.t1_2?,
                owner as Function2<*, *, *>?,
                icon as Function3<*, *, *, *>?, composer,
                H0.s_2.q(modifierFlags or 1), extraFlags
            )

            else -> Pg.H1_2.a(
                enabled, label as Function1<*, *>?,
                owner as T0.o_2?,
                visible,
                onClick as n0.m_2?,
                icon as Pg.v0_2?,
                composer,
                H0.s_2.q(modifierFlags or 1), extraFlags
            )
        }
    }
}
