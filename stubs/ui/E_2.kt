// Stand-in for an outside composable holder under the minifier's name ui.E_2: e composes its content (draws nothing here).
package ui

import androidx.compose.runtime.Composer

open class E_2 {
    open fun e(changed: Int, content: Any?, composer: Composer, flags: Int) {}
}
