// Stand-in for Compose's keyboard controller implementation under the minifier's name (p1.s0_2): a() hides the keyboard.
package p1

import androidx.compose.ui.platform.SoftwareKeyboardController

class s0_2 : SoftwareKeyboardController {
    fun a() {
        hide()
    }
}
