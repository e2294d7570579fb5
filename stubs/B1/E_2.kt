// Stand-in for Compose's TextFieldValue under the minifier's name (B1.E_2), as compiled code makes it: its text (a), its selection (b) and the defaults mask.
package B1

import androidx.compose.ui.text.TextRange

class E_2(@JvmField val a: String, @JvmField val b: TextRange, mask: Int)
