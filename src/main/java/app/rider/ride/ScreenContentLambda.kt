/*
 * Stores the arguments of one of two composable calls so the Compose runtime can invoke the call
 * again: each constructor fixes the mode, and invoke forwards the stored values together with the
 * composer it receives.
 */
package app.rider.ride

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs one of the two sign-up composables with the arguments it was first called with.
class ScreenContentLambda : (Composer, Int) -> Unit {
    val mode: Int
    val modifier: Modifier
    val firstText: String
    val onAction: (String) -> Unit
    val secondText: String
    val flag: Boolean
    val changedFlags: Int

    constructor(
        modifier: Modifier,
        firstText: String,
        onAction: (String) -> Unit,
        secondText: String,
        flag: Boolean,
        changedFlags: Int
    ) {
        this.mode = 1
        this.modifier = modifier
        this.firstText = firstText
        this.onAction = onAction
        this.secondText = secondText
        this.flag = flag
        this.changedFlags = changedFlags
    }

    /**
     * Differs from the other constructor only in parameter order, with onAction after flag, and
     * sets mode 0 instead of 1.
     */
    constructor(
        modifier: Modifier,
        firstText: String,
        secondText: String,
        flag: Boolean,
        onAction: (String) -> Unit,
        changedFlags: Int
    ) {
        this.mode = 0
        this.modifier = modifier
        this.firstText = firstText
        this.secondText = secondText
        this.flag = flag
        this.onAction = onAction
        this.changedFlags = changedFlags
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(composer: Composer, changed: Int) {
        // The flags stored at construction are used, not the changed argument; their lowest bit is
        // set before updateChangedFlags processes them.
        val flags = updateChangedFlags(changedFlags or 1)
        when (mode) {
            0 -> kotlin.jvm.internal.D_2.u(flags, composer, modifier, firstText, secondText, onAction, flag)
            else -> kotlin.jvm.internal.D_2.x(flags, composer, modifier, firstText, secondText, onAction, flag)
        }
    }
}
