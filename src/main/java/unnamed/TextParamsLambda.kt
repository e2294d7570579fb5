/*
 * Stores a title, a subtitle, enabled and three integers, and on invoke passes them all to r_2.e.
 * defaultFlags gets bit 0 forced on before H0.s_2.q, while extraFlags is passed unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TextParamsLambda : Lambda<Unit>, Function2<H0.m_2, Int, Unit> {
    @JvmField
    val title: String
    @JvmField
    val subtitle: String
    @JvmField
    val enabled: Boolean
    @JvmField
    val kind: Int
    @JvmField
    val defaultFlags: Int
    @JvmField
    val extraFlags: Int

    /**
     * The parameter named first is stored in kind, and changed is stored in defaultFlags.
     */
    constructor(first: Int, changed: Int, extraFlags: Int, title: String, subtitle: String, enabled: Boolean) : super(2) {
        this.title = title
        this.subtitle = subtitle
        this.enabled = enabled
        this.kind = first
        this.defaultFlags = changed
        this.extraFlags = extraFlags
    }

    override fun invoke(composer: H0.m_2, flags: Int) {
        val updatedFlags = H0.s_2.q(defaultFlags or 1)
        r_2.e(
            title,
            subtitle,
            enabled,
            kind,
            composer,
            updatedFlags,
            extraFlags
        )
    }
}
