// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-invokes [BadgeIcon] or [RemoveBadge], chosen by [kind], with the captured arguments.
 */
class SheetContentLambda(
    val label: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaults: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of the captured flags is set before they are normalized. The incoming
        // changed value is not used.
        val flags: Int = updateChangedFlags(changedFlags or 1)
        // Any kind other than 0 calls RemoveBadge.
        when (kind) {
            0 -> {
                BadgeIcon(label, onClick, modifier, composer, flags, defaults)
            }
            else -> {
                RemoveBadge(label, onClick, modifier, composer, flags, defaults)
            }
        }
    }

}
