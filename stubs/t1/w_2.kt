// Stand-in for Compose UI's semantics receiver that s_2 sets a Boolean property on, under the minifier's name (t1.w_2).
package t1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface w_2 : SemanticsPropertyReceiver
