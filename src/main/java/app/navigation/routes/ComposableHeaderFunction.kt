/*
 * Restartable composable lambda that stores every argument of a header call and replays them to
 * D_2.G when invoked with a composer. The changed argument of invoke is ignored; the stored flag
 * words are used instead.
 */
package app.navigation.routes

import Dg.HeaderState
import H0.Composer
import H0.updateChangedFlags
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Lambda

class ComposableHeaderFunction(
    val state: HeaderState,
    val onBack: () -> Unit,
    val heading: String,
    val badgeCount: Int?,
    val caption: String?,
    val enabled: Boolean,
    val loading: Boolean,
    val visible: Boolean,
    val iconSize: Float?,
    val description: String?,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onTertiary: () -> Unit,
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val onHelp: () -> Unit,
    val onEdit: () -> Unit,
    val items: List<*>,
    val selectedIndex: Int?,
    val selectedTitle: String?,
    val changedFlags: Int,
    val changedFlags1: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set on the first flag word before updateChangedFlags, while the second
        // word goes through updateChangedFlags as stored; for example changedFlags 6 is passed in
        // as 7.
        D_2.G(
            state,
            onBack,
            heading,
            badgeCount,
            caption,
            enabled,
            loading,
            visible,
            iconSize,
            description,
            onPrimary,
            onSecondary,
            onTertiary,
            onClose,
            onRetry,
            onHelp,
            onEdit,
            items,
            selectedIndex,
            selectedTitle,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
        )
    }
}
