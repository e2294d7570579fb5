/*
 * Wraps one of two composable calls in a restartable Function2, so Compose can replay the call
 * with the arguments it captured. Each public constructor takes its arguments in its own order and
 * sets the private kind tag. Both constructors store their last distinct value in the shared
 * content slot, and invoke casts that slot back according to kind.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.Fields
import app.support2.CoroutineLauncher

/**
 * The content slot holds a Modifier for kind 0 and a click lambda for kind 1. A mismatch only
 * shows up as a ClassCastException inside invoke.
 */
@Suppress("UNCHECKED_CAST")
internal class ActionButtonLambda private constructor(
    private val kind: Int,
    private val number: Int?,
    private val label: String?,
    private val amount: Long,
    private val content: Any?,
    private val timeout: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        number: Int?,
        label: String?,
        amount: Long,
        modifier: Modifier,
        timeout: Boolean,
        changed: Int,
        defaultFlags: Int
    ) : this(0, number, label, amount, modifier, timeout, changed, defaultFlags)

    constructor(
        label: String?,
        number: Int?,
        timeout: Boolean,
        amount: Long,
        onClick: () -> Unit,
        changed: Int,
        defaultFlags: Int
    ) : this(1, number, label, amount, onClick, timeout, changed, defaultFlags)

    /**
     * The flags passed on come from the captured changed value with bit 0 set, which Compose reads
     * as a forced run rather than a skip. Kind 0 goes to Indicator and any other kind goes to
     * ActionButton.
     */
    override fun invoke(composer: Composer, updated: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> CoroutineLauncher.Indicator(number, label, amount, content as Modifier, timeout, composer, flags, defaultFlags)
            else -> Fields.ActionButton(label, number, timeout, amount, content as () -> Unit, composer, flags, defaultFlags)
        }
    }
}
