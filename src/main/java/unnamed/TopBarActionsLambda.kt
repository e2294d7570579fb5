/*
 * Supplies a top bar's action slot as a composable lambda object holding the account index and the
 * delete callback.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.LocalizedStrings

/**
 * A top bar's actions ([kind] 10: the corporate account's): an account that exists
 * ([selectedIndex] not null) can be deleted ([onClick]).
 */
class TopBarActionsLambda(private val kind: Int, private val selectedIndex: Int?, private val onClick: () -> Unit) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // A null selectedIndex composes nothing, so the bar has no actions; any non-null index,
        // including 0, shows the single delete button.
        if (selectedIndex != null) Button(onClick = onClick) { Text(LocalizedStrings["corporate.account.delete"]) }
    }
}
