// Stand-in for Compose UI's ContentScale companion under the minifier's name (m1.k_2): c is Fit.
package m1

import androidx.compose.ui.layout.ContentScale

object k_2 {
    @JvmField val c: ContentScale = ContentScale.Fit
}
