// Stand-in for Compose UI's ContentDrawScope under the minifier's name (b1.e_2).
package b1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface e_2 : ContentDrawScope
