// Stand-in for Compose UI's FocusProperties under the minifier's name (X0.j_2): b sets canFocus.
package X0

import androidx.compose.ui.focus.FocusProperties

interface j_2 : FocusProperties {
    fun b(canFocus: Boolean) {
        this.canFocus = canFocus
    }
}
