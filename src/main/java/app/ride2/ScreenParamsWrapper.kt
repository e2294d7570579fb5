/*
 * Stores every argument of one RideDetailCard call so it can be replayed as a (Composer, Int)
 * function; the changed value given at invocation is not used, and the stored flags are forwarded
 * instead.
 */
package app.ride2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.StringResources
import screens.RideDetailCard
import app.ride.RideState

internal class ScreenParamsWrapper(
    private val stringResources: StringResources,
    private val content: (Any?, Any?, Any?) -> Any?,
    private val onClickHandler: () -> Unit,
    private val enabled: Boolean,
    private val header: (Any?, Any?) -> Any?,
    private val startTime: Long,
    private val endTime: Long,
    private val title: String,
    private val onTitleChange: (Any?) -> Any?,
    private val subtitle: String,
    private val details: RideState,
    private val onItemClick: (Any?) -> Any?,
    private val isExpanded: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlagsTwo: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets bit 0, which forces RideDetailCard to recompose rather
        // than skip.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        // Two flag words are passed because RideDetailCard has too many parameters for one Int of
        // change bits; the second is forwarded without the force bit.
        val updatedFlagsTwo = updateChangedFlags(changedFlagsTwo)
        RideDetailCard(
            stringResources,
            content,
            onClickHandler,
            enabled,
            header,
            startTime,
            endTime,
            title,
            onTitleChange,
            subtitle,
            details,
            onItemClick,
            isExpanded,
            onPrimaryClick,
            onSecondaryClick,
            composer,
            updatedFlags,
            updatedFlagsTwo
        )
    }
}
