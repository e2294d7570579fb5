// Stand-in for an icon button wrapper in compiled form under the name common.IconButtons: it runs its button content.
package common

import androidx.compose.runtime.Composer

object IconButtons {
    @JvmStatic fun iconButton(changed: Int, composer: Composer, content: (Any?, Any?) -> Any?, enabled: Boolean) {
        content(composer, changed)
    }
}
