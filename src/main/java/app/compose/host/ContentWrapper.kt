/*
 * Re-runs one toggle-row composable with arguments captured at construction, so the Compose
 * runtime can call it again on recomposition. The context, the five booleans, the content slot and
 * both flag values are stored unchanged. Each call passes them to the chosen composable together
 * with the composer that the runtime supplies.
 */
package app.compose.host

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.support2.AddonToggleRow

/**
 * Recomposition callback that calls one of two toggle-row composables again with the
 * captured arguments. [variant] 0 selects [HostedContent], any other value [AddonToggleRow].
 */
class ContentWrapper(
    private val context: Context,
    private val isPrimary: Boolean,
    private val isSecondary: Boolean,
    private val isCompact: Boolean,
    private val isExpanded: Boolean,
    private val isDismissable: Boolean,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Variant is fixed at construction, so a given wrapper always calls the same composable.
        when (variant) {
            0 -> {
                // Bit 0 is set on the stored changed flags before updateChangedFlags is applied:
                // stored 4 is passed as updateChangedFlags(5), while stored 5 stays 5.
                // defaultFlags is passed through as is.
                HostedContent(
                    context,
                    isPrimary,
                    isSecondary,
                    isCompact,
                    isExpanded,
                    isDismissable,
                    content,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
            }
            else -> {
                // Takes exactly the same argument list as the HostedContent branch, so both
                // composables must keep matching parameter orders.
                AddonToggleRow(
                    context,
                    isPrimary,
                    isSecondary,
                    isCompact,
                    isExpanded,
                    isDismissable,
                    content,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
            }
        }
    }
}
