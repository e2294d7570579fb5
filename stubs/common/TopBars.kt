// Stand-in for Stripe payment sheet's top bar in compiled form under the name common.TopBars: a navigation button and, when the state
// shows it, the edit button, each enabled as the state says.
package common

import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

object TopBars {
    @JvmStatic fun topBar(state: topbar.TopBarState, onNavigate: () -> Any?, onEdit: () -> Any?, elevation: Float, composer: Composer, changed: Int, defaults: Int) {
        IconButton(onClick = { onNavigate() }, enabled = state.isEnabled) {}
        if (state.showEditMenu) TextButton(onClick = { onEdit() }, enabled = state.isEnabled) {}
    }
}
