// Stand-in for a title-and-body text block in compiled form under the name common.TextRows: it shows both texts.
package common

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

object TextRows {
    @JvmStatic fun titleAndBody(title: String, body: String, composer: Composer) {
        Text(title)
        Text(body)
    }
}
