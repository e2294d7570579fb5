/*
 * Captures the arguments of one of three composable calls at construction and replays that call
 * whenever it is invoked with a composer. Each constructor records a kind tag and stores its
 * differently typed arguments in the shared untyped owner, callback and content slots, along with
 * enabled, visible and two bit fields. invoke branches on kind and casts the slots back to the
 * types that constructor stored there.
 */
package app.ui2

import H0.s_2
import I1.e_2
import P3.n_2
import R6.w4_2
import R6.z5_2
import T0.o_2
import Yd.E_2
import android.content.Context
import androidx.compose.runtime.Composer
import app.toggle.ToggleStyle
import app.flow7.Q2_2

// Re-invokes one of three composables with the arguments captured at construction.
internal class ContentLambda :
    Function2<Composer?, Int, Unit> {
    private val kind: Int
    private val enabled: Boolean
    private val visible: Boolean
    private val changedBits: Int
    private val defaultBits: Int
    /**
     * Slot contents depend on kind: owner holds the o_2 for kind 1, the Function1 for kind 2 and
     * the Context for kind 0, and callback and content shift in the same way.
     */
    private var owner: Any? = null
    private var callback: Any? = null
    private var content: Any? = null

    constructor(
        modifier: o_2,
        onClick: Function0<Unit>,
        enabled: Boolean,
        visible: Boolean,
        content: Function3<n_2, Composer?, Int, Unit>,
        changedBits: Int,
        defaultBits: Int,
    ) : super() {
        this.kind = 1

        this.owner = modifier
        this.callback = onClick
        this.enabled = enabled
        this.visible = visible
        this.content = content
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        enabled: Boolean,
        onChange: Function1<Boolean, Unit>,
        state: e_2,
        style: ToggleStyle,
        visible: Boolean,
        changedBits: Int,
        defaultBits: Int,
    ) : super() {
        this.kind = 2

        this.enabled = enabled
        this.owner = onChange
        this.callback = state
        this.content = style
        this.visible = visible
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        context: Context,
        enabled: Boolean,
        visible: Boolean,
        state: Q2_2,
        body: Function2<Composer?, Int, Unit>,
        changedBits: Int,
        defaultBits: Int,
    ) : super() {
        this.kind = 0

        this.owner = context
        this.enabled = enabled
        this.visible = visible
        this.callback = state
        this.content = body
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The caller's changed value is ignored; the stored changedBits get bit 0 forced on, so 6
        // becomes 7, before s_2.q derives the value passed on.
        val bits = changedBits or 1
        val p = s_2.q(bits)
        // Kind 1 reaches the else branch; the casts only hold because each kind is set by exactly
        // the constructor that filled the slots in that layout.
        when (kind) {
            2 -> E_2.J(
                enabled,
                owner as Function1<Boolean, Unit>,
                callback as e_2, content as ToggleStyle,
                visible,
                composer,
                p,
                defaultBits,
            )

            0 -> z5_2.a(
                owner as Context,
                enabled,
                visible,
                callback as Q2_2,
                content as Function2<Composer?, Int, Unit>,
                composer,
                p,
                defaultBits,
            )

            else -> w4_2.z(
                owner as o_2,
                callback as Function0<Unit>,
                enabled,
                visible,
                content as Function3<n_2, Composer?, Int, Unit>,
                composer,
                p,
                defaultBits,
            )
        }
    }
}
