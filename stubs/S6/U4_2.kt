// Stand-in for Compose UI's testTag in compiled form under the minifier's name S6.U4_2: F hands on to Modifier.testTag.
package S6

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object U4_2 {
    @JvmStatic fun F(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
