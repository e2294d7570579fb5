// Stand-in for Compose UI's Alignment.Vertical under the name app.util.text.AlignmentPair: it aligns as the alignment it holds.
package app.util.text

import androidx.compose.ui.Alignment

class AlignmentPair(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
